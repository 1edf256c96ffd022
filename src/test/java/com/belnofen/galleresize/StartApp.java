/*
 * Runner method that launches one activity and captures its window as a PNG. The class name comes
 * from start.activity, with the app package prefixed unless it starts with "com.", and an optional
 * data uri comes from start.data. After setup and idling the main looper, it measures and lays out
 * the decor view at the display size, draws it into a bitmap, and writes start-SimpleName.png
 * under start.out, which defaults to target.
 */
package com.belnofen.galleresize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app in Robolectric, its host here: GalleresizeApplication, then HomeActivity or the
 * activity named by -Dstart.activity (with -Dstart.data as its data uri), and writes a PNG of the
 * window under target/. Not a test: run it with -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("start.activity", "com.belnofen.galleresize.home.HomeActivity");
		if (!name.startsWith("com.")) {
			// For example, home.HomeActivity becomes com.belnofen.galleresize.home.HomeActivity.
			name = "com.belnofen.galleresize." + name;
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
		String data = System.getProperty("start.data", "");
		// The empty default means the intent carries no data.
		if (!data.isEmpty()) {
			intent.setData(Uri.parse(data));
		}
		@SuppressWarnings("unchecked")
		Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
		// Idling runs posted work, so the window shows its result before capture.
		shadowOf(getMainLooper()).idle();

		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		View decor = activity.getWindow().getDecorView();
		// An explicit exact measure and layout at the display size give the decor its final bounds
		// before drawing.
		decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
		Bitmap shot = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
		decor.draw(new android.graphics.Canvas(shot));
		File out = new File(System.getProperty("start.out", "target"), "start-" + activity.getClass().getSimpleName() + ".png");
		// The absolute form makes sure a relative output name still has a parent directory to
		// create.
		out.getAbsoluteFile().getParentFile().mkdirs();
		try (FileOutputStream fos = new FileOutputStream(out)) {
			// PNG is lossless, so the quality argument of 100 has no effect here.
			shot.compress(Bitmap.CompressFormat.PNG, 100, fos);
		}
		System.out.println("Started " + activity.getClass().getName() + "; window written to " + out.getAbsolutePath());
	}
}
