/*
 * Drives the gallery activity under Robolectric with native graphics. Photos written to the
 * pictures folder fill its grid, a tap turns one into a saved square, and the tests decode that
 * file and probe its pixels. The helpers follow one pattern: act on the activity, then pump the
 * main looper until a condition holds, because a result can arrive later than a single idle. The
 * tests cover the share dialog's targets, the top menu and zoom settings, picking for another app
 * and camera capture. They also cover the failure paths for a photo that can't decode and for a
 * folder that can't be written.
 */
package com.belnofen.galleresize.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.galleresize.R;
import com.belnofen.galleresize.TestPhotos;
import com.belnofen.galleresize.auto.AutoBlackSquareActivity;
import com.pelvitix.common.constant.SharePackages;
import com.pelvitix.core.storage.file.path.FilePathUtil;
import com.pelvitix.gallery.data.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleresizeActivityTest {

	/**
	 * Each test gets four photos: a 160x120 and a 120x160 red-and-cyan photo, a three-byte file,
	 * and a black-to-red ramp.
	 */
	@Before
	public void setUp() throws Exception {
		// red left half, cyan right half
		TestPhotos.write(new File(TestPhotos.pictures(), "wide.jpg"), 160, 120, Color.RED);
		TestPhotos.write(new File(TestPhotos.pictures(), "tall.jpg"), 120, 160, Color.RED);
		// Three bytes are no image, so decoding this file fails; the failure tests tap it.
		new FileOutputStream(new File(TestPhotos.pictures(), "broken.jpg")).write(new byte[] {1, 2, 3});
		// black to red over the first 40 px: 80 mosaic cells split it, 30 hardly do
		Bitmap ramp = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		// The gradient runs from x 0 to x 40, and CLAMP keeps every pixel past x 40 pure red.
		paint.setShader(new LinearGradient(0, 0, 40, 0, Color.BLACK, Color.RED, Shader.TileMode.CLAMP));
		new Canvas(ramp).drawPaint(paint);
		try (FileOutputStream out = new FileOutputStream(new File(TestPhotos.pictures(), "ramp.jpg"))) {
			// Quality 100 keeps the JPEG loss small, so the ramp's steps survive into the mosaic
			// check.
			ramp.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
	}

	@Test
	public void tapSavesCentredSquareAndShareTargetsWork() throws Exception {
		// A plain intent opens the maker mode, where a tap ends in the share dialog rather than in
		// a returned result.
		GalleresizeActivity activity = open(new Intent());
		Bitmap wide = process(activity, "wide.jpg");
		// The long side sets the square's size and the photo is centred, so the 160x120 photo
		// leaves 20 px bands above and below it: (160 - 120) / 2 = 20.
		assertEquals(160, wide.getWidth());
		assertEquals(160, wide.getHeight());
		near(Color.RED, wide.getPixel(40, 80));
		near(Color.CYAN, wide.getPixel(120, 80));
		// above the photo: its blur, darkened; at its edge the shadow frame darkens it further
		int top = wide.getPixel(20, 4);
		assertTrue(Color.red(top) > Color.green(top) + 40 && Color.red(top) < 220);
		// At y 18, two pixels inside the 20 px band, the edge shadow must take at least 20 more
		// off the red channel than at y 4.
		assertTrue(Color.red(wide.getPixel(20, 18)) < Color.red(top) - 20);
		Bitmap tall = process(activity, "tall.jpg");
		near(Color.RED, tall.getPixel(40, 80));
		near(Color.CYAN, tall.getPixel(120, 80));
		// The 120x160 photo leaves 20 px bands left and right instead; each band blurs from the
		// photo half beside it, so the left band is reddish and the right band cyan-ish.
		int left = tall.getPixel(4, 80), right = tall.getPixel(156, 80);
		assertTrue(Color.red(left) > Color.green(left) + 40 && Color.green(right) > Color.red(right) + 40);
		// The loading text must be hidden once both squares are done.
		assertEquals(View.GONE, activity.findViewById(R.id.loading_text).getVisibility());

		assertTrue(activity.shareDialog.isShowing());
		// Saving from the dialog closes it and toasts the saved_to_path string followed by the
		// square's file path.
		activity.shareDialog.findViewById(R.id.save_image).performClick();
		idle();
		assertFalse(activity.shareDialog.isShowing());
		assertEquals(activity.getString(R.string.saved_to_path) + activity.imageUri.getPath(), ShadowToast.getTextOfLatestToast());
		// With neither app installed, both buttons fall back to a chooser; share then checks for a
		// null package and reads the send intent from EXTRA_INTENT.
		share(activity, R.id.instagram_image, null);
		share(activity, R.id.facebook_image, null);
		// Installing packages under these names is enough for the activity to aim the send intent
		// straight at them.
		for (String name : new String[] {SharePackages.INSTAGRAM, SharePackages.FACEBOOK}) {
			PackageInfo info = new PackageInfo();
			info.packageName = name;
			shadowOf(activity.getPackageManager()).installPackage(info);
		}
		share(activity, R.id.instagram_image, SharePackages.INSTAGRAM);
		share(activity, R.id.facebook_image, SharePackages.FACEBOOK);
		// More still goes through a chooser with both apps present.
		share(activity, R.id.more_image, null);
	}

	@Test
	public void topMenuAndZoomChangePreviewsAndSquare() throws Exception {
		GalleresizeActivity activity = open(new Intent());
		// the colour button's whole cycle: white, black, white again
		for (int color : new int[] {Color.WHITE, Color.BLACK, Color.WHITE}) {
			activity.findViewById(R.id.Menu_Home_Top_Color).performClick();
			idle();
			// Each tap must change both the grid preview and the saved square; the pixel at (20,
			// 4) lies in the 20 px band above the wide photo, so it shows the background colour.
			near(color, preview(activity, "wide.jpg").getPixel(20, 4));
			near(color, process(activity, "wide.jpg").getPixel(20, 4));
		}
		// At full size the photo spans the whole width, so x 1 is still red.
		near(Color.RED, process(activity, "wide.jpg").getPixel(1, 80));
		activity.findViewById(R.id.menu_blur_option).performClick();
		activity.findViewById(R.id.Menu_Gallery_Scale_ZoomOut).performClick();
		// 0.95 of the size leaves a 4 px band of (white) background at the sides
		assertTrue(Color.green(process(activity, "wide.jpg").getPixel(1, 80)) > 100);
		// the frame button's fourth style: a white line along the photo's edge
		for (int i = 0; i < 4; i++) {
			// Each tap steps the frame style once, so four taps from the start reach the fourth
			// style.
			activity.findViewById(R.id.Menu_Home_Top_Fade).performClick();
		}
		Bitmap framed = process(activity, "wide.jpg");
		// With the zoom still at 0.95 the photo is 114 px tall, so its top edge sits at (160 -
		// 114) / 2 = 23; y 24 falls on the white line and y 32 on the photo inside it.
		near(Color.WHITE, framed.getPixel(40, 24));
		near(Color.RED, framed.getPixel(40, 32));
		// The preview is checked only after idling, since process returns as soon as the square is
		// saved.
		idle();
		near(Color.WHITE, preview(activity, "wide.jpg").getPixel(40, 24));
		// the mosaic's fourth step, 80 cells as in the square: the ramp changes within 3 px
		for (int i = 0; i < 4; i++) {
			activity.findViewById(R.id.Menu_Home_Top_Mosaic).performClick();
		}
		idle();
		Bitmap mosaic = preview(activity, "ramp.jpg");
		// The red at x 4 must beat the red at x 1 by more than 8, which needs mosaic cells small
		// enough to split the 40 px ramp.
		assertTrue(Color.red(mosaic.getPixel(4, 4)) > Color.red(mosaic.getPixel(1, 4)) + 8);
		// Reset: full size again, the line on the photo's edge
		activity.findViewById(R.id.Menu_Gallery_Scale_Reset).performClick();
		// Reset brings back full size, so the photo's top edge is at y 20 again and y 21 lies on
		// the line.
		near(Color.WHITE, process(activity, "wide.jpg").getPixel(40, 21));

		// a new visit starts from what its menu shows: blur, full size
		Bitmap again = process(open(new Intent()), "wide.jpg");
		near(Color.RED, again.getPixel(1, 80));
		// Green under 100 at (20, 4) shows that the band is blur again, not the white chosen
		// earlier.
		assertTrue(Color.green(again.getPixel(20, 4)) < 100);
	}

	/**
	 * Returns the bitmap shown by the grid cell for the named photo; the child index is taken as
	 * the adapter position, which holds only while the grid shows from its first item.
	 */
	private static Bitmap preview(GalleresizeActivity activity, String name) {
		ImageView cell = (ImageView) activity.gridView.getChildAt(position(activity, name));
		return ((BitmapDrawable) cell.getDrawable()).getBitmap();
	}

	@Test
	public void pickReturnsTheSquareAndFailuresShow() throws Exception {
		// a share-to-square that fails first must not leave its black style to the picker
		Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(TestPhotos.pictures(), "broken.jpg")));
		// The share-to-square activity on the broken photo must finish before the picker opens, so
		// any black style it left would show in the picker's square.
		Activity black = Robolectric.buildActivity(AutoBlackSquareActivity.class, send).setup().get();
		waitFor(black::isFinishing);
		Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
		GalleresizeActivity picker = open(pick);
		tap(picker, "wide.jpg");
		waitFor(picker::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		File saved = new File(shadowOf(picker).getResultIntent().getData().getPath());
		// The picker saves its square under a Gr_ name and returns that file's uri with RESULT_OK.
		assertTrue(saved.getName().startsWith("Gr_"));
		Bitmap square = decode(saved.getPath());
		assertEquals(160, square.getHeight());
		// Red over green at (20, 4) shows the blurred band, not black.
		assertTrue(Color.red(square.getPixel(20, 4)) > Color.green(square.getPixel(20, 4)) + 40);

		GalleresizeActivity camera = open(pick);
		// The camera button asks for a capture into SYS_CAM.jpg with request code 2; the test
		// writes that file itself before delivering the result.
		camera.findViewById(R.id.pick_camera).performClick();
		ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
		assertEquals(2, capture.requestCode);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(FilePathUtil.getUri(camera.getPackageName(), "SYS_CAM.jpg"), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		TestPhotos.write(FilePathUtil.getFile(camera.getPackageName(), "SYS_CAM.jpg"), 60, 90, Color.BLUE);
		shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
		waitFor(camera::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
		// A 60x90 capture comes back as a square 90 px wide, the long side again.
		assertEquals(90, decode(shadowOf(camera).getResultIntent().getData().getPath()).getWidth());

		GalleresizeActivity broken = open(pick);
		// A photo that can't decode cancels the pick.
		tap(broken, "broken.jpg");
		waitFor(broken::isFinishing);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(broken).getResultCode());

		GalleresizeActivity maker = open(new Intent());
		tap(maker, "broken.jpg");
		// In maker mode the failure shows as the failure message in the pop share menu, and the
		// share dialog stays closed.
		waitFor(() -> maker.popShareMenu.getVisibility() == View.VISIBLE);
		assertEquals("Sorry, Save Failed!", ((TextView) maker.findViewById(R.id.Menu_Home_Pop_Share_Message)).getText().toString());
		assertFalse(maker.shareDialog.isShowing());

		// a square that can't be written fails too: a file stands where its folder goes
		File folder = new File(Environment.getExternalStorageDirectory(), maker.getString(R.string.app_name));
		// The old folder is renamed aside first, so the empty file can take its exact path.
		folder.renameTo(new File(folder.getPath() + "-old"));
		new FileOutputStream(folder).close();
		GalleresizeActivity full = open(new Intent());
		tap(full, "wide.jpg");
		waitFor(() -> full.popShareMenu.getVisibility() == View.VISIBLE);
		assertFalse(full.shareDialog.isShowing());
	}

	/**
	 * Builds the activity through setup and idles once, so posted work runs before the test looks
	 * at the grid.
	 */
	private static GalleresizeActivity open(Intent intent) {
		GalleresizeActivity activity = Robolectric.buildActivity(GalleresizeActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	/**
	 * The name must be present: the loop's only bound is the match.
	 */
	private static int position(GalleresizeActivity activity, String name) {
		int i = 0;
		while (!((ImageItem) activity.adapter.getItem(i)).getPath().endsWith("/" + name)) {
			i++;
		}
		return i;
	}

	private static void tap(GalleresizeActivity activity, String name) {
		int i = position(activity, name);
		activity.gridView.performItemClick(activity.gridView.getChildAt(i), i, i);
	}

	/** Taps the photo, waits for the share dialog and returns the saved square. */
	private static Bitmap process(GalleresizeActivity activity, String name) throws Exception {
		// imageUri is cleared first, so the wait below sees only the square from this tap and not
		// one left from an earlier tap.
		activity.imageUri = null;
		tap(activity, name);
		// The dialog alone could still be open from an earlier tap, so the wait also needs the
		// fresh uri.
		waitFor(() -> activity.imageUri != null && activity.shareDialog.isShowing());
		return decode(activity.imageUri.getPath());
	}

	/**
	 * Decodes the file straight from its path; BitmapFactory gives null for a file that is no
	 * image.
	 */
	private static Bitmap decode(String path) throws Exception {
		try (FileInputStream in = new FileInputStream(path)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/**
	 * Reopens the dialog so each target is tapped from a showing dialog. With pkg null the started
	 * intent must be a chooser wrapping the send; otherwise it is the send itself, aimed at pkg.
	 * Either way it carries the square's uri.
	 */
	private static void share(GalleresizeActivity activity, int id, String pkg) {
		activity.shareDialog.show();
		activity.shareDialog.findViewById(id).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		Intent send = pkg == null ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
		assertEquals(pkg == null ? Intent.ACTION_CHOOSER : Intent.ACTION_SEND, started.getAction());
		assertEquals(pkg, started.getPackage());
		assertEquals(activity.imageUri, (Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls every 10 ms for up to 20 seconds, idling the main looper each round so posted
		// callbacks run; the final assert fails the test if the deadline passes first.
		long deadline = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static void idle() {
		// Runs what is queued on the main looper now, without advancing its clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void near(int expected, int actual) {
		// Each channel must be within 29 of the expected value, which absorbs JPEG loss; alpha is
		// not compared, and the message shows both colours in hex.
		String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
		assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) < 30
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 30
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 30);
	}
}
