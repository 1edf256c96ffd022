package com.pelvitix.gallery.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import com.pelvitix.common.image.loader.decoder.BitmapDecoder;

import java.io.File;

/**
 * Shared cache of photo thumbnails, keyed by file path; it keeps the 60 last used.
 */
public class ImageLoader {

	private static ImageLoader instance;

	private LruCache cache = new LruCache(60);

	public static synchronized ImageLoader getInstance() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	/**
	 * The thumbnail of the photo at path, longer side at most maxSide; null when it won't decode.
	 */
	public Bitmap load(Context context, String path, int maxSide) {
		Bitmap bitmap = (Bitmap) cache.get(path);
		if (bitmap == null) {
			bitmap = BitmapDecoder.decode(context, Uri.fromFile(new File(path)), maxSide);
			if (bitmap != null) {
				cache.put(path, bitmap);
			}
		}
		return bitmap;
	}

	public void clearCache() {
		cache.evictAll();
	}
}
