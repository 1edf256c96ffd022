/*
 * Converts dp to pixels through DisplayUtil.dipToPx, which rounds to the nearest pixel.
 */
package com.pelvitix.common.util;

import android.content.Context;

import com.pelvitix.core.display.DisplayUtil;

public class DensityUtil {

	public static int dpToPx(Context context, float dp) {
		return DisplayUtil.dipToPx(context, dp);
	}
}
