/*
 * Tells whether the device's platform SDK level is strictly below the given one.
 */
package com.pelvitix.common.version;

import android.os.Build;

public class VersionUtil {

	public static boolean isBelow(int sdk) {
		return Build.VERSION.SDK_INT < sdk;
	}
}
