/*
 * Drives the snap editor end to end under Robolectric with native graphics. Each test opens the
 * activity on a fresh photo, triggers tools through the menu row, the resize menu listener,
 * touches or dialogs, then saves and decodes the written JPEG to check pixels. State builds up
 * inside a test, so each tool is checked on top of the earlier ones. Every save consumes the next
 * started activity, which must be the share screen.
 */
package com.belnofen.galleresize.resize.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnofen.effect.EffectActivity;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.TestPhotos;
import com.belnofen.galleresize.resize.snap.toolbar.SnapMenuItems;
import com.belnofen.galleresize.share.ShareActivity;
import com.pelvitix.collage.layout.PhotoLayout;
import com.pelvitix.collageeditor.EditorIds;
import com.pelvitix.common.bitmap.BitmapHolder;
import com.pelvitix.resizeeditor.EditorMenuListener;
import com.pelvitix.resizeeditor.menu.MenuType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The snap editor on a made-up 200x100 photo (left red, right cyan): each tool read back from the
 * saved JPEG. On the square canvas of side s the photo covers rows s/4 to 3s/4.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapResizeActivityTest {

	static final int RED = Color.rgb(200, 40, 40);
	static final int CYAN = Color.rgb(55, 215, 215);
	Snap_ResizeActivity activity;
	PhotoLayout canvas;

	@Before
	public void open() throws Exception {
		// Starts the activity with the photo's file Uri as its data, then idles so loading and
		// layout finish before the canvas is read.
		File photo = TestPhotos.write(new File(TestPhotos.pictures(), "snap.jpg"), 200, 100, RED);
		activity = Robolectric.buildActivity(Snap_ResizeActivity.class,
				new Intent().setData(Uri.fromFile(photo))).setup().get();
		canvas = activity.findViewById(R.id.photo_layout);
		idle();
	}

	/**
	 * Clicks, touches and results post work to the paused main looper, so the helpers run it
	 * before anything reads state.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Finds the tool's position by scanning a fresh SnapMenuItems and clicks the view at that
	 * index in the first row of the menu list. The type must be among the items.
	 */
	void tap(MenuType type) {
		SnapMenuItems items = new SnapMenuItems(activity);
		ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(EditorIds.editor_menu_list)).getChildAt(0);
		int i = 0;
		while (items.getMenuType(i) != type) {
			i++;
		}
		row.getChildAt(i).performClick();
		idle();
	}

	// the swatch or sticker row the last tool put in the menu container
	View rowItem(int index) {
		ViewGroup container = activity.findViewById(R.id.menu_container);
		return ((ViewGroup) container.getChildAt(container.getChildCount() - 1)).getChildAt(index);
	}

	/**
	 * Each call pops one started intent, so any other activity started since the last pop fails
	 * the class check.
	 */
	Bitmap save() {
		activity.findViewById(R.id.snap_save).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		// (decodeFile needs a FileDescriptor field the JVM keeps closed)
		try (FileInputStream in = new FileInputStream(share.getData().getPath())) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Sends down at (x, y), a move dx pixels to the right, then up; a dx of 0 makes a plain tap.
	 */
	static void touch(View view, float x, float y, float dx) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y, 0));
		idle();
	}

	/**
	 * Checks red, green and blue separately and ignores alpha.
	 */
	static boolean near(int expected, int actual, int tolerance) {
		return Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
				&& Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance;
	}

	/**
	 * A tolerance of 20 per channel absorbs JPEG rounding.
	 */
	static void assertNear(int expected, int actual) {
		assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected),
				near(expected, actual, 20));
	}

	// a photo colour darkened as the square maker darkens (black at alpha 80)
	static int dark(int color) {
		// Example: RED gives 200*175/255 = 137 and 40*175/255 = 27, so rgb(137, 27, 27).
		return Color.rgb(Color.red(color) * 175 / 255, Color.green(color) * 175 / 255,
				Color.blue(color) * 175 / 255);
	}

	@Test
	public void opensSquareAndSaveSharesTheCanvas() {
		Bitmap out = save();
		int s = out.getWidth();
		assertEquals(s, out.getHeight());
		// (5, 5) lies in the white border above the photo; (s/4, s/2) and (3s/4, s/2) fall in the
		// left and right halves.
		assertNear(Color.WHITE, out.getPixel(5, 5));
		assertNear(RED, out.getPixel(s / 4, s / 2));
		assertNear(CYAN, out.getPixel(s * 3 / 4, s / 2));
	}

	@Test
	public void backgroundTools() throws Exception {
		// Blur fills the border from the photo, darkened, so the top-left corner shows dark red.
		tap(MenuType.BLUR);
		Bitmap out = save();
		int s = out.getWidth();
		assertNear(dark(RED), out.getPixel(5, 5));
		// smooth: the two halves mix near the middle
		int middle = out.getPixel(s / 2 - 3, 5);
		assertTrue(Math.abs(Color.red(middle) - Color.green(middle)) < 60);

		tap(MenuType.MOSAIC);
		assertNear(dark(RED), save().getPixel(s / 2 - 3, 5));

		// Overlap keeps each half's colour on its own side of the border.
		tap(MenuType.OVERLAP);
		out = save();
		assertNear(dark(RED), out.getPixel(5, 5));
		assertNear(dark(CYAN), out.getPixel(s - 5, 5));

		tap(MenuType.COLOR_STRAW);
		// The tap is 20 px from the right edge at mid height, on cyan, and the picked colour fills
		// the border undarkened.
		touch(canvas, canvas.getWidth() - 20, canvas.getHeight() / 2, 0);
		assertNear(CYAN, save().getPixel(5, 5));

		tap(MenuType.LAYER_IMAGE);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		File layer = TestPhotos.write(new File(TestPhotos.pictures(), "layer.jpg"), 60, 60, Color.BLUE);
		// Answers the image request with a 60x60 blue file, which then covers the border.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(layer)));
		idle();
		assertNear(Color.BLUE, save().getPixel(5, 5));
	}

	@Test
	public void resizeMenuToolsOnThisCanvas() {
		EditorMenuListener listener = new EditorMenuListener(activity);
		// s comes from the canvas width, so the saved image is taken to be canvas-sized.
		int s = canvas.getWidth();
		listener.onMenuSelected(MenuType.COLOR);
		// The assertion expects the second swatch to paint the border black.
		rowItem(1).performClick();
		idle();
		assertNear(Color.BLACK, save().getPixel(5, 5));

		listener.onMenuSelected(MenuType.MIRROR);
		idle();
		// Mirror flips the photo sideways, so the left quarter shows cyan.
		assertNear(CYAN, save().getPixel(s / 4, s / 2));

		// one step of padding (8 dp) shrinks the photo off the canvas's edge
		listener.onMenuSelected(MenuType.PADDING);
		idle();
		// The black border from the colour step shows at x = 3 once padding pulls the photo in.
		assertNear(Color.BLACK, save().getPixel(3, s / 2));
	}

	@Test
	public void frameTools() {
		int s = canvas.getWidth();
		tap(MenuType.SHADOW);
		// Three pixels above the photo's top edge: no longer white, and within 127 of grey on
		// every channel.
		int above = save().getPixel(s / 4, s / 4 - 3);
		assertTrue(Color.red(above) < 200 && near(above, Color.GRAY, 127));

		tap(MenuType.FADE);
		// the photo's edge fades into the white background
		assertTrue(Color.green(save().getPixel(s / 4, s / 4 + 1)) > 120);

		tap(MenuType.FRAME);
		// The first frame tap gives a white edge and the second a black one.
		assertNear(Color.WHITE, save().getPixel(s / 4, s / 4 + 3));
		tap(MenuType.FRAME);
		assertNear(Color.BLACK, save().getPixel(s / 4, s / 4 + 3));
	}

	@Test
	public void overlayTools() {
		int s = canvas.getWidth();
		tap(MenuType.TEXT);
		enterText("HHHH");
		Bitmap out = save();
		int white = 0;
		// At least one near-white pixel along the middle row must come from the entered text.
		for (int x = s / 4; x < s * 3 / 4; x++) {
			white += near(Color.WHITE, out.getPixel(x, s / 2), 30) ? 1 : 0;
		}
		assertTrue(white > 0);

		tap(MenuType.TAG);
		enterText("Hi");
		assertNear(Color.WHITE, save().getPixel(s / 2 - 5, s / 2 - s / 12));

		tap(MenuType.SNAP);
		enterText("Hi");
		// the translucent bar at two-thirds height darkens the photo
		assertNear(Color.rgb(100, 20, 20), save().getPixel(3, s * 2 / 3));

		Bitmap before = save();
		tap(MenuType.STICKER);
		rowItem(0).performClick();
		idle();
		out = save();
		int changed = 0;
		// Compares one column through the centre band before and after placing the first sticker.
		for (int y = s * 3 / 8; y < s * 5 / 8; y++) {
			changed += out.getPixel(s / 2 - s / 10, y) != before.getPixel(s / 2 - s / 10, y) ? 1 : 0;
		}
		assertTrue(changed > 0);
	}

	/**
	 * Fills the first EditText of the newest alert dialog, then presses its positive button.
	 */
	void enterText(String text) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText input = findEditText(dialog.getWindow().getDecorView());
		input.setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * Depth-first search that returns the first EditText it finds, or null.
	 */
	static EditText findEditText(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			EditText found = findEditText(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void squareDragsThePhotoAndOriginalRatioKeepsItFixed() {
		int s = canvas.getWidth();
		// On the square canvas a 40 px drag moves the photo right and bares white at the left
		// edge.
		touch(canvas.getPhotoCell(), 50, 50, 40);
		assertNear(Color.WHITE, save().getPixel(5, s / 2));

		// The first crop tap takes the photo's own 2:1 ratio, where the same drag leaves red at
		// the left edge.
		tap(MenuType.CROP);
		Bitmap out = save();
		assertEquals(2f, (float) out.getWidth() / out.getHeight(), 0.05f);
		touch(canvas.getPhotoCell(), 50, 50, 40);
		assertNear(RED, save().getPixel(5, out.getHeight() / 2));

		// A second crop tap gives 4:3, and square makes the photo draggable again.
		tap(MenuType.CROP);
		out = save();
		assertEquals(4f / 3f, (float) out.getWidth() / out.getHeight(), 0.05f);
		tap(MenuType.SQUARE);
		out = save();
		assertEquals(out.getWidth(), out.getHeight());
		touch(canvas.getPhotoCell(), 50, 50, 40);
		assertNear(Color.WHITE, save().getPixel(5, out.getHeight() / 2));
	}

	@Test
	public void filterAndAdjustReplaceThePhoto() {
		for (MenuType type : new MenuType[] {MenuType.FILTER, MenuType.ADJUST}) {
			tap(type);
			Intent effect = shadowOf(activity).getNextStartedActivity();
			assertEquals(EffectActivity.class.getName(), effect.getComponent().getClassName());
			// The effect screen gets the full 200 px photo, not the canvas. The test stands in for
			// that screen: it puts a solid-colour copy back and returns RESULT_OK with no data.
			Bitmap photo = BitmapHolder.bitmap;
			assertEquals(200, photo.getWidth());
			Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
			result.eraseColor(type == MenuType.FILTER ? Color.GREEN : Color.YELLOW);
			BitmapHolder.bitmap = result;
			shadowOf(activity).receiveResult(effect, Activity.RESULT_OK, null);
			idle();
			int s = canvas.getWidth();
			assertNear(type == MenuType.FILTER ? Color.GREEN : Color.YELLOW, save().getPixel(s / 4, s / 2));
		}
		// Once both results are taken, the holder is empty.
		assertSame(null, BitmapHolder.bitmap);
	}
}
