/*
 * Exercises the resize editor activity against three photos in two folders. It covers the grid and
 * folder spinner, the photo edit panel, the tool strip, camera and effect results, and the save
 * popup's share targets. The edit checks render the editor canvas and probe pixels at fractions of
 * its size, so they hold at whatever size the canvas is laid out. Taps go through helpers that
 * click a child of a list's first child and then advance the main looper by 100 ms, so posted and
 * delayed work settles before the next assertion.
 */
package com.belnofen.galleresize.resize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.effect.EffectActivity;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.TestPhotos;
import com.pelvitix.common.bitmap.BitmapHolder;
import com.pelvitix.common.target.ShareTargets;
import com.pelvitix.core.storage.file.path.FilePathUtil;
import com.pelvitix.resizeeditor.model.EditorState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeEditorTest {
	/**
	 * Built fresh in start for each test, after the photos and share targets exist, so the
	 * activity finds them when it starts.
	 */
	Galleresize_ResizeActivity activity;
	ShadowActivity shadow;

	@Before
	public void start() throws Exception {
		// Two share targets are registered before the activity starts: the first share option's
		// package and a third-party package.
		install(ShareTargets.OPTION_ONE);
		install("com.example.pics");
		File pictures = TestPhotos.pictures();
		// A 200x100 photo and a portrait photo go in Beach and a 100 px square in Pets; the
		// activity opens on the 200 px wide photo.
		TestPhotos.write(new File(pictures, "Beach/a.jpg"), 200, 100, Color.RED);
		TestPhotos.write(new File(pictures, "Beach/b.jpg"), 120, 160, Color.GREEN);
		TestPhotos.write(new File(pictures, "Pets/c.jpg"), 100, 100, Color.BLUE);
		activity = Robolectric.buildActivity(Galleresize_ResizeActivity.class).setup().get();
		shadow = shadowOf(activity);
		idle();
	}

	static void idle() {
		// idleFor advances the looper's clock by 100 ms and runs what falls due in that time, so
		// short delayed posts also run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Clicks child i of the list's first child, where the cells sit, then settles the looper.
	 */
	static void tap(View list, int i) {
		((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(i).performClick();
		idle();
	}

	static boolean white(int p) {
		// Over 200 on all three channels counts as white, which leaves room for JPEG loss.
		return Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) > 200;
	}

	// the canvas pixel at a fraction of its size
	int pixel(float fx, float fy) {
		// Renders the canvas afresh on each call, so every probe sees the latest edit; fractions
		// are truncated, so 0.5 of 161 px is pixel 80.
		Bitmap b = activity.editorView.render();
		return b.getPixel((int) (fx * b.getWidth()), (int) (fy * b.getHeight()));
	}

	@Test
	public void gridListsPhotosSpinnerFiltersAndTapLoads() {
		// All three photos show at first; the spinner lists All and then the folder names, and
		// index 2 filters to Pets, whose one photo is the 100 px square.
		assertEquals(3, activity.gridView.getAdapter().getCount());
		assertEquals(200, activity.sourceBitmap.getWidth());
		String[] names = {"All", "Beach", "Pets"};
		assertEquals(3, activity.folderSpinner.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], activity.folderSpinner.getAdapter().getItem(i));
		}
		activity.folderSpinner.setSelection(2);
		idle();
		assertEquals(1, activity.gridView.getAdapter().getCount());
		// Tapping the filtered grid's first item loads that photo as the source, and the photo
		// cell shows the same bitmap object.
		activity.gridView.performItemClick(null, 0, 0);
		idle();
		assertEquals(100, activity.sourceBitmap.getWidth());
		assertSame(activity.sourceBitmap, activity.editorView.getPhotoCell().getImageBitmap());
		// Going back to All restores the three items.
		activity.folderSpinner.setSelection(0);
		idle();
		assertEquals(3, activity.gridView.getAdapter().getCount());
	}

	@Test
	public void photoTapOpensEditPanelWhoseControlsMoveThePhoto() {
		View cell = activity.editorView.getPhotoCell();
		long t = SystemClock.uptimeMillis();
		// A down and an up at the same point and time make a tap on the photo cell, which opens
		// the edit panel in the menu container and hides the grid overlay.
		cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
		cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 20, 0));
		assertSame(activity.photoEditPanel, activity.menuContainer.getChildAt(0));
		assertEquals(View.INVISIBLE, activity.gridOverlay.getVisibility());
		ViewGroup panel = activity.photoEditPanel;
		// a 2:1 photo, red left and cyan right, inside a square canvas on white
		assertTrue(Color.red(pixel(.25f, .5f)) > 200 && Color.green(pixel(.25f, .5f)) < 80);
		assertTrue(white(pixel(.5f, .1f)));
		// Each step taps panel controls by index: control / 6 picks the row and control % 6 the
		// button in it, so 11 is row 1, button 5, and 13 is row 2, button 1; a doubled entry taps
		// its control twice.
		int[][] steps = {
				{2}, {4}, {5}, {1}, {0}, {6, 6}, {7, 7}, {11}, {13}, {14} };
		for (int s = 0; s < steps.length; s++) {
			for (int control : steps[s]) {
				((ViewGroup) panel.getChildAt(control / 6)).getChildAt(control % 6).performClick();
			}
			// After each step the assertion with that step's index runs; the steps build on each
			// other, so their order matters.
			switch (s) {
			case 0: assertTrue(Color.red(pixel(.25f, .5f)) < 80); break; // flipped: cyan left
			case 1: assertTrue(!white(pixel(.5f, .1f))); break; // fill covers the canvas
			case 2: assertTrue(white(pixel(.5f, .1f))); break; // inside again
			case 3: assertTrue(white(pixel(.1f, .5f)) && !white(pixel(.5f, .1f))); break; // turned
			case 4: assertTrue(!white(pixel(.1f, .5f))); break; // turned back
			case 5: assertTrue(!white(pixel(.5f, .22f))); break; // zoomed in
			case 6: assertTrue(white(pixel(.5f, .22f))); break; // zoomed out
			case 7: assertTrue(white(pixel(.5f, .27f)) && !white(pixel(.5f, .77f))); break; // moved down
			case 8: assertTrue(!white(pixel(.5f, .02f))); break; // top edge on the top
			default: assertTrue(white(pixel(.5f, .1f))); break; // centred
			}
		}
		((ViewGroup) panel.getChildAt(2)).getChildAt(5).performClick();
		// Row 2, button 5 closes the panel: the field is cleared, the container is emptied and the
		// overlay is shown again.
		assertNull(activity.photoEditPanel);
		assertEquals(0, activity.menuContainer.getChildCount());
		assertEquals(View.VISIBLE, activity.gridOverlay.getVisibility());
	}

	@Test
	public void toolsCameraAndEffectReachTheCanvas() throws Exception {
		View strip = activity.findViewById(R.id.editor_menu_list);
		// Strip cell 7 switches the background to blur.
		tap(strip, 7);
		assertEquals(EditorState.BACKGROUND_BLUR, activity.editorView.getState().background);
		assertTrue(Color.green(pixel(.1f, .05f)) < 80); // blurred from the red and cyan photo
		// Cell 8 opens a panel in the menu container and hides the grid overlay.
		tap(strip, 8);
		assertTrue(activity.menuContainer.getChildCount() > 0);
		assertEquals(View.INVISIBLE, activity.gridOverlay.getVisibility());

		activity.findViewById(R.id.resize_camera).performClick();
		// The camera button starts a capture for request code 2 into SYS_CAM.jpg; the test writes
		// a 90x150 photo at that path itself before delivering RESULT_OK.
		ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(2, camera.requestCode);
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals(FilePathUtil.getUri(activity.getPackageName(), "SYS_CAM.jpg"), output);
		TestPhotos.write(new File(output.getPath()), 90, 150, Color.YELLOW);
		shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
		// The captured photo replaces the source, and the photo cell shows the same object.
		assertEquals(90, activity.sourceBitmap.getWidth());
		assertSame(activity.sourceBitmap, activity.editorView.getPhotoCell().getImageBitmap());
		// the background is blurred again from the new yellow and blue photo
		assertTrue(Color.green(pixel(.05f, .5f)) > 120 && Color.blue(pixel(.05f, .5f)) < 60);
		// a camera file that won't decode leaves the photo shown
		activity.findViewById(R.id.resize_camera).performClick();
		camera = shadow.getNextStartedActivityForResult();
		// Overwriting the capture with three bytes makes its decode fail; the bitmap already shown
		// must then still be usable, not recycled.
		Files.write(new File(output.getPath()).toPath(), new byte[] {1, 2, 3});
		shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
		assertFalse(activity.editorView.getPhotoCell().getImageBitmap().isRecycled());

		tap(strip, 9);
		// Cell 9 hands the current source to the effect screen through the static BitmapHolder and
		// starts it for request code 3.
		ShadowActivity.IntentForResult effect = shadow.getNextStartedActivityForResult();
		assertEquals(EffectActivity.class.getName(), effect.intent.getComponent().getClassName());
		assertEquals(3, effect.requestCode);
		assertSame(activity.sourceBitmap, BitmapHolder.bitmap);
		Bitmap result = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
		result.eraseColor(Color.GRAY);
		// The test plays the effect screen by leaving its result in BitmapHolder; on RESULT_OK the
		// activity shows that exact bitmap and clears the holder.
		BitmapHolder.bitmap = result;
		shadow.receiveResult(effect.intent, Activity.RESULT_OK, null);
		assertSame(result, activity.editorView.getPhotoCell().getImageBitmap());
		assertNull(BitmapHolder.bitmap);
		assertTrue(Color.blue(pixel(.05f, .5f)) > 60); // and from the grey one

		// CROP to the photo's own ratio, then a 2:1 camera photo: the canvas takes 2:1
		tap(strip, 12);
		activity.findViewById(R.id.resize_camera).performClick();
		camera = shadow.getNextStartedActivityForResult();
		TestPhotos.write(new File(output.getPath()), 200, 100, Color.YELLOW);
		shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
		// With CROP at the photo's ratio, a 200x100 capture lays the editor out at a
		// width-to-height ratio of 2, within 0.05.
		ViewGroup.LayoutParams lp = activity.editorView.getLayoutParams();
		assertEquals(2f, (float) lp.width / lp.height, .05f);
	}

	static void install(String pkg) throws Exception {
		// Registers an activity under pkg that accepts image sends, so share lookups find that
		// package as a target.
		ComponentName share = new ComponentName(pkg, pkg + ".Share");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(share);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("image/*");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(share, filter);
	}

	static void assertSends(Intent send, Uri image, String pkg) {
		// A null pkg means the share goes through a chooser, whose wrapped intent is then checked
		// like a direct send.
		if (pkg == null) {
			assertEquals(Intent.ACTION_CHOOSER, send.getAction());
			send = send.getParcelableExtra(Intent.EXTRA_INTENT);
		}
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(pkg, send.getPackage());
		assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void saveShowsPopupWhoseTargetsShare() throws Exception {
		// Saving writes a non-empty file and shows the resize popup in the menu container; its
		// cells are then tapped in order.
		activity.findViewById(R.id.resize_save).performClick();
		idle();
		File saved = new File(activity.savedPath);
		assertTrue(saved.length() > 0);
		assertSame(activity.resizeView, activity.menuContainer.getChildAt(0));
		Uri image = Uri.fromFile(saved);
		View list = activity.resizeView.findViewById(R.id.menu_popup_list);

		// Cell 0 starts nothing and only toasts the save path; cell 1 opens a chooser around an
		// email intent.
		tap(list, 0);
		assertNull(shadow.getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Save Path:com.belnofen.galleresize/Edit_"));
		tap(list, 1);
		Intent email = shadow.getNextStartedActivity();
		assertEquals("message/rfc822", ((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		// Cells 2 to 6 each send the saved image: cell 2 straight to the first share option, cells
		// 3 to 5 through a chooser, and cell 6 straight to the third-party package.
		String[] packages = {ShareTargets.OPTION_ONE, null, null, null, "com.example.pics"};
		for (int i = 0; i < packages.length; i++) {
			tap(list, i + 2);
			assertSends(shadow.getNextStartedActivity(), image, packages[i]);
		}
		// Cancel removes the popup and leaves the container empty.
		activity.resizeView.findViewById(R.id.menu_cancel_button).performClick();
		assertEquals(0, activity.menuContainer.getChildCount());
	}
}
