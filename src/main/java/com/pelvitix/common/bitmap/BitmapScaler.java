package com.pelvitix.common.bitmap;

import android.graphics.Bitmap;

public class BitmapScaler {

	/** A new bitmap of exactly width x height, filtered. */
	public static Bitmap scale(Bitmap bitmap, int width, int height){
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}//scale
	
}//BitmapScaler
