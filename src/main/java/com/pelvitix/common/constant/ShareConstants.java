package com.pelvitix.common.constant;

public class ShareConstants {

	/** The app the share-to-square screens hand their square to when it is installed. */
	public static final String TARGET_PACKAGE = SharePackages.INSTAGRAM;
	
}//ShareConstants
