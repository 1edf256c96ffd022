package com.pelvitix.core.storage.asset.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetLoader {

	/**
	 * Returns null when the asset is missing or does not decode.
	 */
	public static Bitmap loadBitmap(Context context, String path) {
		try (InputStream in = context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}
}
