package com.pelvitix.core.resume;

import android.content.Context;

/**
 * Stand-in for the ad service's on-resume interstitial. It shows nothing.
 */
public class ResumeHelper {

	public static void setMode(int mode) {
	}

	public static void onResume(Context context, Object data) {
	}
}
