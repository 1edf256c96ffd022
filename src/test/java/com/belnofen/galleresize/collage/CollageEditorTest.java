/*
 * Robolectric tests of the collage editor. open writes two or three coloured 300x200 JPEGs, starts
 * the collage activity with their uris and idles the looper. Helpers tap a tool by its position in
 * the strip, save through the save control and decode the JPEG handed to ShareActivity, and count
 * differing sampled pixels. Tests cover an empty uri list, cells tiling the square canvas, the
 * grid tool's three layouts, and every tool changing the saved image in turn, ending with the
 * ratio tool.
 */
package com.belnofen.galleresize.collage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnofen.galleresize.R;
import com.belnofen.galleresize.TestPhotos;
import com.belnofen.galleresize.share.ShareActivity;
import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.collage.layout.PhotoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {

	/**
	 * Tinted red, green and blue, far enough apart that near() can tell the cells apart.
	 */
	static final int[] COLORS = {Color.rgb(200, 40, 40), Color.rgb(40, 160, 40), Color.rgb(40, 40, 200)};
	// CollageMenuItems order
	static final int GRID = 0, PADDING = 1, EMOTION = 2, SNAP = 3, FRAME = 4, TEXT = 5, RATIO = 6,
			MOSAIC = 7, BLUR = 8, COLOR = 9;

	Activity open(int count) throws Exception {
		ArrayList<String> uris = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			// The photos are 300x200, a 3:2 ratio that the final RATIO check relies on.
			File photo = TestPhotos.write(new File(TestPhotos.pictures(), "c" + i + ".jpg"), 300, 200, COLORS[i]);
			uris.add(Uri.fromFile(photo).toString());
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Galleresize_CollageActivity.class)
				.putStringArrayListExtra("uris", uris);
		Activity activity = Robolectric.buildActivity(Galleresize_CollageActivity.class, intent).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	static PhotoLayout canvas(Activity a) {
		return a.findViewById(R.id.photo_layout);
	}

	/**
	 * The strip's first child is its inner row, so getChildAt(tool) is the cell at that position;
	 * the looper is then idled so the tool's effect is applied.
	 */
	static void tap(Activity a, int tool) {
		((ViewGroup) ((ViewGroup) a.findViewById(R.id.editor_menu_list)).getChildAt(0)).getChildAt(tool).performClick();
		shadowOf(getMainLooper()).idle();
	}

	// save: ShareActivity gets the uri of the written JPEG
	static Bitmap save(Activity a) throws Exception {
		a.findViewById(R.id.editor_save).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
		Bitmap saved;
		try (FileInputStream in = new FileInputStream(started.getData().getPath())) {
			saved = BitmapFactory.decodeStream(in);
		}
		// The saved JPEG has the canvas's pixel width, so cell coordinates map straight onto it.
		assertEquals(canvas(a).getWidth(), saved.getWidth());
		return saved;
	}

	/**
	 * Two colours count as the same when their channel differences add up to less than 60, e.g.
	 * 200,40,40 against 210,45,35 sums to 20.
	 */
	static boolean near(int color, int expected) {
		return Math.abs(Color.red(color) - Color.red(expected)) + Math.abs(Color.green(color) - Color.green(expected))
				+ Math.abs(Color.blue(color) - Color.blue(expected)) < 60;
	}

	static int changed(Bitmap before, Bitmap after) {
		int n = 0;
		// Samples every second pixel in both directions, so the count covers about a quarter of
		// the pixels.
		for (int x = 0; x < before.getWidth(); x += 2)
			for (int y = 0; y < before.getHeight(); y += 2)
				if (!near(before.getPixel(x, y), after.getPixel(x, y)))
					n++;
		return n;
	}

	@Test
	public void noUsablePhotoClosesTheEditor() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Galleresize_CollageActivity.class)
				.putStringArrayListExtra("uris", new ArrayList<String>());
		// Running create() alone is enough to observe the finish and the error toast.
		Activity a = Robolectric.buildActivity(Galleresize_CollageActivity.class, intent).create().get();
		assertTrue(a.isFinishing());
		assertEquals(a.getString(R.string.error_common), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void photosOpenInCellsThatFillTheCanvas() throws Exception {
		for (int count = 2; count <= 3; count++) {
			Activity a = open(count);
			PhotoLayout canvas = canvas(a);
			assertEquals(count, canvas.getPhotoCells().size());
			assertTrue(canvas.getWidth() > 100);
			// The collage canvas opens square.
			assertEquals(canvas.getWidth(), canvas.getHeight());
			Bitmap saved = save(a);
			int area = 0;
			for (int i = 0; i < count; i++) {
				PhotoCell cell = canvas.getPhotoCells().get(i);
				area += cell.getWidth() * cell.getHeight();
				// Samples 3 px inside each cell's left edge at mid-height, which must show that
				// cell's photo colour.
				assertTrue(near(saved.getPixel(cell.getLeft() + 3, (cell.getTop() + cell.getBottom()) / 2), COLORS[i]));
			}
			// Together with the cell count, this checks that the cells cover exactly the canvas
			// area.
			assertEquals(canvas.getWidth() * canvas.getHeight(), area);
		}
	}

	@Test
	public void gridStepsRowColumnAndGrid() throws Exception {
		Activity a = open(3);
		PhotoLayout canvas = canvas(a);
		int side = canvas.getWidth();
		// Three photos open as two half-width cells above or beside one full-width cell.
		assertEquals(side / 2, canvas.getPhotoCells().get(0).getWidth());
		assertEquals(side, canvas.getPhotoCells().get(2).getWidth());
		// The first tap gives every cell full height, the second gives every cell full width, and
		// the third returns to the grid.
		tap(a, GRID);
		for (PhotoCell cell : canvas.getPhotoCells())
			assertEquals(side, cell.getHeight());
		tap(a, GRID);
		for (PhotoCell cell : canvas.getPhotoCells())
			assertEquals(side, cell.getWidth());
		tap(a, GRID);
		assertEquals(side / 2, canvas.getPhotoCells().get(0).getWidth());
	}

	@Test
	public void eachToolReachesTheSavedJpeg() throws Exception {
		Activity a = open(3);
		// The baseline that the first tool's change is measured against.
		Bitmap last = save(a);
		ViewGroup toolRow = a.findViewById(R.id.editor_tool_row);
		for (int tool : new int[] {GRID, PADDING, COLOR, BLUR, MOSAIC, FRAME, TEXT, SNAP, EMOTION}) {
			tap(a, tool);
			// only COLOR and EMOTION show a row; the next tool closes it
			assertEquals(tool == COLOR || tool == EMOTION ? 1 : 0, toolRow.getChildCount());
			// Only these two tools need a pick from their row, swatch index 1 or sticker index 0,
			// before the canvas changes.
			if (tool == COLOR || tool == EMOTION) {
				// the swatch / sticker row: black, the first sticker
				View row = ((ViewGroup) a.findViewById(R.id.editor_tool_row)).getChildAt(0);
				((ViewGroup) row).getChildAt(tool == COLOR ? 1 : 0).performClick();
			}
			if (tool == TEXT || tool == SNAP) {
				// TEXT and SNAP open a text dialog; the test types Hello and confirms.
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				((EditText) shadowOf(dialog).getView()).setText("Hello");
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
			shadowOf(getMainLooper()).idle();
			Bitmap saved = save(a);
			// More than 10 sampled pixels must differ from the previous save, so each tool is
			// measured against the result of all the tools before it.
			assertTrue("tool " + tool, changed(last, saved) > 10);
			if (tool == PADDING)
				assertTrue(near(saved.getPixel(1, 1), Color.WHITE));
			if (tool == COLOR)
				assertTrue(near(saved.getPixel(1, 1), Color.BLACK));
			last = saved;
		}
		// RATIO steps 1:1 to the first photo's own 3:2
		tap(a, RATIO);
		// RATIO opens no row.
		assertEquals(0, toolRow.getChildCount());
		Bitmap saved = save(a);
		// Width over height must be within 0.02 of 1.5; for example, a save 600 px wide must be
		// about 400 px tall.
		assertEquals(1.5f, (float) saved.getWidth() / saved.getHeight(), 0.02f);
	}
}
