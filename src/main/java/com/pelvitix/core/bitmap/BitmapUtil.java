/*
 * A bitmap counts as valid only when non-null and not recycled; recycle skips invalid ones, so
 * calling it twice does nothing.
 */
package com.pelvitix.core.bitmap;

import android.graphics.Bitmap;

public class BitmapUtil {

	public static void recycle(Bitmap bitmap) {
		if (isValid(bitmap)) {
			bitmap.recycle();
		}
	}

	public static boolean isInvalid(Bitmap bitmap) {
		return bitmap == null || bitmap.isRecycled();
	}

	public static boolean isValid(Bitmap bitmap) {
		return !isInvalid(bitmap);
	}
}
