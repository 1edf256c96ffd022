package com.pelvitix.common.bitmap;

import android.graphics.Bitmap;

import com.pelvitix.core.bitmap.BitmapUtil;

public class BitmapConverter {

	/**
	 * The bitmap itself when it is already mutable ARGB_8888, else a mutable ARGB_8888 copy (the
	 * original is recycled); null when the copy fails.
	 */
	public static Bitmap convert(Bitmap bitmap) {
		if (bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
			return bitmap;
		}
		Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		BitmapUtil.recycle(bitmap);
		return copy;
	}
}
