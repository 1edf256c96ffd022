/*
 * Robolectric tests for the four automatic square screens fed by a shared photo. The first test
 * sends an 80x40 red and cyan JPEG to each screen twice, first without the target package
 * installed and then with it. Each time it waits for the screen to finish, then checks the started
 * intent, the saved file's place and name, and the saved square's pixels. The second test checks
 * that a send without a stream finishes every screen and starts nothing.
 */
package com.belnofen.galleresize.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.belnofen.galleresize.R;
import com.belnofen.galleresize.TestPhotos;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.ImageSettings;
import com.pelvitix.common.constant.ShareConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoSquareTest {

	/**
	 * The order matches the rows of BACKGROUNDS: black, white, blur, gradient.
	 */
	static final List<Class<? extends Activity>> SCREENS = Arrays.asList(AutoBlackSquareActivity.class,
			AutoWhiteSquareActivity.class, AutoBlurSquareActivity.class, AutoGradSquareActivity.class);
	/** Background at x = 20, 34, 46, 60 above the red|cyan photo: plain, or the photo's colours darkened. */
	static final int[][] BACKGROUNDS = {
			{Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK},
			{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE},
			{mix(.89f), mix(.64f), mix(.33f), mix(.08f)},
			{mix(1), mix(.64f), mix(.36f), mix(0)}};

	/**
	 * Blends from red at red=1 toward cyan at red=0, scaled to 175: mix(1) is 175,0,0, mix(0) is
	 * 0,175,175 and mix(.64f) is 112,63,63.
	 */
	static int mix(float red) {
		return Color.rgb(Math.round(175 * red), Math.round(175 * (1 - red)), Math.round(175 * (1 - red)));
	}

	@Test
	public void sharedPhotoBecomesSquareForTargetOrChooser() throws Exception {
		Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM,
				Uri.fromFile(TestPhotos.write(new File(TestPhotos.pictures(), "shared.jpg"), 80, 40, Color.RED)));
		// a mosaic left chosen in the square maker must not reach these screens
		ImageSettings.style = EffectType.SelfMosaic;
		// The first pass has no target app, so the screen starts a chooser; the second installs
		// it, so the share goes straight to that package. The install persists into every later
		// screen of the pass.
		for (boolean installed : new boolean[] {false, true}) {
			if (installed) {
				PackageInfo info = new PackageInfo();
				info.packageName = ShareConstants.TARGET_PACKAGE;
				shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
			}
			for (int i = 0; i < 4; i++) {
				Activity activity = Robolectric.buildActivity(SCREENS.get(i), send).setup().get();
				// The screen may finish after setup returns, so the test polls for up to 20
				// seconds before asserting.
				long deadline = System.currentTimeMillis() + 20000;
				while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
					Thread.sleep(10);
				}
				// Idling runs any posted start calls, so they are recorded before the started
				// activity is read.
				shadowOf(Looper.getMainLooper()).idle();
				assertTrue(activity.isFinishing());

				Intent started = shadowOf(activity).getNextStartedActivity();
				// In the chooser case the real share intent sits inside the chooser as
				// EXTRA_INTENT.
				Intent share = installed ? started : (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT);
				assertEquals(installed ? Intent.ACTION_SEND : Intent.ACTION_CHOOSER, started.getAction());
				assertEquals(installed ? ShareConstants.TARGET_PACKAGE : null, started.getPackage());
				assertEquals(Intent.ACTION_SEND, share.getAction());
				File file = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
				// The saved file must sit in an app-named folder at the storage root and be named
				// Gr_ followed by anything, ending in .jpg.
				assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)), file.getParentFile());
				assertTrue(file.getName().matches("Gr_.*\\.jpg"));

				Bitmap square = BitmapFactory.decodeStream(new FileInputStream(file));
				// An 80x40 photo becomes an 80x80 square: the photo keeps its width in the middle
				// rows, so rows 5 and 75 fall in the background bands above and below.
				assertEquals(80, square.getWidth());
				assertEquals(80, square.getHeight());
				// x values 10 and 70 are well inside the red left half and the cyan right half.
				assertColor(Color.RED, square.getPixel(10, 40));
				assertColor(Color.CYAN, square.getPixel(70, 40));
				// Background samples sit on both sides of the colour split at x=40, where a
				// blurred or gradient background moves from reddish to cyan-ish.
				int[] xs = {20, 34, 46, 60};
				for (int k = 0; k < 4; k++) {
					assertColor(BACKGROUNDS[i][k], square.getPixel(xs[k], 5));
					assertColor(BACKGROUNDS[i][k], square.getPixel(xs[k], 75));
				}
			}
		}
	}

	/**
	 * Each channel may differ by less than 12, which absorbs JPEG and blur rounding; the message
	 * shows both colours in hex.
	 */
	static void assertColor(int expected, int actual) {
		String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
		assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) < 12
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 12
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
	}

	@Test
	public void sendWithoutStreamJustFinishes() {
		for (Class<? extends Activity> screen : SCREENS) {
			// Without EXTRA_STREAM the screen is already finishing after setup, so no wait is
			// needed.
			Activity activity = Robolectric.buildActivity(screen, new Intent(Intent.ACTION_SEND).setType("image/png")).setup().get();
			assertTrue(activity.isFinishing());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}
}
