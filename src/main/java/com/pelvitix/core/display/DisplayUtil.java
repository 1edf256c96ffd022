/*
 * Converts dp to pixels by screen density, adding 0.5 before the int cast to round positive
 * results; dpToPx only forwards.
 */
package com.pelvitix.core.display;

import android.content.Context;

public class DisplayUtil {

	public static int dipToPx(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dpToPx(Context context, float dp) {
		return dipToPx(context, dp);
	}
}
