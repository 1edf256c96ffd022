package com.pelvitix.filter.util;

import android.content.Context;

/**
 * Whether this device can run the effect screen (filter and adjust).
 */
public class FilterSupport {

	public static boolean isSupported(Context context) {
		// the effect screen holds the photo twice (original and preview), so it needs a heap of
		// at least 32 MB
		return Runtime.getRuntime().maxMemory() >= 32L * 1024 * 1024;
	}
}
