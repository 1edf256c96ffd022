package com.pelvitix.common.constant;

public class AppConstants {

	/** The system settings, opened when the user agrees to grant storage access there. */
	public static final String LAUNCH_PACKAGE = "com.android.settings";
	public static final String LAUNCH_TARGET = "com.android.settings.Settings";
	
}//AppConstants
