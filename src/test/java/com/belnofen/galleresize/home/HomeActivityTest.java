/*
 * Checks where the home screen's buttons lead by tapping them and reading the intents Robolectric
 * records instead of starting anything. Camera and logo start activities for a result. The test
 * then feeds results back through receiveResult and expects the resize editor to open on the right
 * uri, or a toast on bad data. Rate, share and apps lead to the store, a text chooser and the apps
 * screen, whose store button is followed one step further.
 */
package com.belnofen.galleresize.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.belnofen.galleresize.R;
import com.belnofen.galleresize.resize.snap.Snap_ResizeActivity;
import com.belnofen.util.activity.apps.AppsActivity;
import com.pelvitix.core.storage.file.path.FilePathUtil;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
	/**
	 * Rebuilt before each test, so recorded intents and results don't carry over between tests.
	 */
	private HomeActivity home;
	private ShadowActivity shadow;

	@Before
	public void setUp() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadow = shadowOf(home);
	}

	/**
	 * Robolectric records a for-result start in both its started list and its for-result list, so
	 * the plain entry is drained here; otherwise assertEditorOpened would read the capture intent
	 * instead of the editor's.
	 */
	private ShadowActivity.IntentForResult tapForResult(int id, int requestCode) {
		home.findViewById(id).performClick();
		shadow.getNextStartedActivity();
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		return started;
	}

	private Intent tap(int id) {
		home.findViewById(id).performClick();
		return shadow.getNextStartedActivity();
	}

	/**
	 * Reads the next started activity, which must be the snap resize editor carrying uri as its
	 * data.
	 */
	private void assertEditorOpened(Uri uri) {
		Intent next = shadow.getNextStartedActivity();
		assertEquals(Snap_ResizeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(uri, next.getData());
	}

	@Test
	public void cameraOpensEditorWithCapturedFile() {
		// The capture goes to SYS_CAM.jpg in the package's folder, and the editor later receives
		// that same uri.
		Uri sysCam = FilePathUtil.getUri(home.getPackageName(), "SYS_CAM.jpg");
		Intent camera = tapForResult(R.id.Activity_Home_Camera, HomeActivity.RESULT_CAM).intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		assertEquals(sysCam, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		// A cancelled capture starts nothing; RESULT_OK opens the editor.
		shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());
		shadow.receiveResult(camera, Activity.RESULT_OK, null);
		assertEditorOpened(sysCam);
	}

	@Test
	public void logoOpensEditorWithPickedUriOrSavedThumbnail() throws Exception {
		Intent pick = tapForResult(R.id.Activity_Home_Logo, HomeActivity.RESULT_PHOTO).intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());

		Uri picked = Uri.parse("content://media/external/images/media/7");
		// A result carrying data opens the editor on that uri as it is.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		assertEditorOpened(picked);

		Bitmap thumb = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		thumb.eraseColor(Color.RED);
		// A result with only a bitmap in the data extra is written to SYS_CAM.jpg and the editor
		// opens on that file; decoding the file back must give the 40 px wide red picture.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", thumb));
		File saved = FilePathUtil.getFile(home.getPackageName(), "SYS_CAM.jpg");
		assertEditorOpened(Uri.fromFile(saved));
		Bitmap back;
		try (FileInputStream in = new FileInputStream(saved)) {
			back = BitmapFactory.decodeStream(in);
		}
		assertEquals(40, back.getWidth());
		assertTrue(Color.red(back.getPixel(20, 15)) > 200 && Color.green(back.getPixel(20, 15)) < 50);

		// neither uri nor thumbnail, or no result data at all: the common error
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent());
		assertEquals(home.getString(R.string.error_common), ShadowToast.getTextOfLatestToast());
		// The toast is reset so the next check can't pass on the previous toast.
		ShadowToast.reset();
		shadow.receiveResult(pick, Activity.RESULT_OK, null);
		assertEquals(home.getString(R.string.error_common), ShadowToast.getTextOfLatestToast());
		// an extra that is no picture
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", "x"));
		assertEquals(home.getString(R.string.cant_open_photo), ShadowToast.getTextOfLatestToast());
		// None of the three bad results started the editor.
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void rateShareAndAppsGoToStoreAndChooser() {
		// Rate opens the store page for the app's own package id.
		Intent rate = tap(R.id.Activity_Home_Rate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=com.belnofen.galleresize"), rate.getData());

		// Share wraps a text send in a chooser, and its text ends with the same store path.
		Intent chooser = tap(R.id.Activity_Home_Share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, text.getAction());
		assertEquals("text/plain", text.getType());
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.belnofen.galleresize"));

		Intent apps = tap(R.id.Activity_Home_Apps);
		assertEquals(AppsActivity.class.getName(), apps.getComponent().getClassName());
		// The apps intent is used to build the apps screen itself, so that screen's store button
		// can be checked for the publisher search.
		AppsActivity appsScreen = Robolectric.buildActivity(AppsActivity.class, apps).setup().get();
		appsScreen.findViewById(R.id.apps_store).performClick();
		Intent store = shadowOf(appsScreen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:belnofen", store.getDataString());
	}
}
