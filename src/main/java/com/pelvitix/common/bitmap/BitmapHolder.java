package com.pelvitix.common.bitmap;

import android.graphics.Bitmap;

/**
 * Hands a photo to the effect screen and its result back.
 */
public class BitmapHolder {
	public static Bitmap bitmap;
}
