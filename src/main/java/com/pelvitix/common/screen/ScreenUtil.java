/*
 * dip2px passes its arguments to DisplayUtil.dipToPx and returns the pixel count.
 */
package com.pelvitix.common.screen;

import android.content.Context;

import com.pelvitix.core.display.DisplayUtil;

public class ScreenUtil {

	public static int dip2px(Context context, float dip) {
		return DisplayUtil.dipToPx(context, dip);
	}
}
