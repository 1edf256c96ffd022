package com.analytics.agent;

import android.content.Context;

/**
 * Stand-in for the analytics SDK the app was built against. It records nothing and sends nothing;
 * it only keeps the activities' lifecycle calls compiling and running.
 */
public class AnalyticsAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
