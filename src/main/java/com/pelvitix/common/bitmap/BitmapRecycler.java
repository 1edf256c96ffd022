/*
 * Passes the bitmap to BitmapUtil.recycle.
 */
package com.pelvitix.common.bitmap;

import android.graphics.Bitmap;

import com.pelvitix.core.bitmap.BitmapUtil;

public class BitmapRecycler {

	public static void recycle(Bitmap bitmap) {
		BitmapUtil.recycle(bitmap);
	}
}
