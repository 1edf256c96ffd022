/*
 * Writes synthetic JPEG photos for tests and returns the public pictures directory they go in.
 */
package com.belnofen.galleresize;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Made-up photos for tests (use with GraphicsMode NATIVE): the left half in one colour, the right
 * half in its inverse.
 */
public class TestPhotos {

	public static File write(File file, int w, int h, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color);
		Paint paint = new Paint();
		// Each channel is inverted, so red 255,0,0 gives cyan 0,255,255.
		paint.setColor(Color.rgb(255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color)));
		// The right half starts at w/2 as a float, so an odd width splits at a half pixel.
		canvas.drawRect(w / 2f, 0, w, h, paint);
		// The parent is created so a fresh pictures directory works.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Even at quality 100, JPEG shifts colours slightly, which is why the tests compare
			// colours with a tolerance.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	public static File pictures() {
		// The public pictures directory of external storage; mkdirs makes sure it exists before
		// files are written.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		return dir;
	}
}
