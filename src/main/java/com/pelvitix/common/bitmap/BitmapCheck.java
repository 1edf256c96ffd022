/*
 * Both checks pass the bitmap straight to BitmapUtil and return its answer unchanged.
 */
package com.pelvitix.common.bitmap;

import android.graphics.Bitmap;

import com.pelvitix.core.bitmap.BitmapUtil;

public class BitmapCheck {

	public static boolean isInvalid(Bitmap bitmap) {
		return BitmapUtil.isInvalid(bitmap);
	}

	public static boolean isValid(Bitmap bitmap) {
		return BitmapUtil.isValid(bitmap);
	}
}
