/*
 * Renders PatternView into an 80x80 bitmap to check how it tiles a bitmap. A static pattern
 * repeats at half the tile's size. A touched pattern repeats at the tile's own size and shifts by
 * the drag distance.
 */
package com.pelvitix.view.redrawview.pattern;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternViewTest {

	/**
	 * Measures exactly 80x80, lays out at the origin and draws the view into a new bitmap.
	 */
	private static Bitmap draw(PatternView view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 80, 80);
		Bitmap out = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(out));
		return out;
	}

	/**
	 * Paints a width by height rectangle at the tile's top-left corner.
	 */
	private static void fill(Bitmap bitmap, int width, int height, int color) {
		Paint paint = new Paint();
		paint.setColor(color);
		new Canvas(bitmap).drawRect(0, 0, width, height, paint);
	}

	@Test
	public void staticPatternIsTiledAtHalfSize() {
		// 20 px tile: left half red, right half blue; at half size it repeats every 10 px
		Bitmap tile = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		tile.eraseColor(Color.BLUE);
		fill(tile, 10, 20, Color.RED);
		PatternView view = new PatternView(RuntimeEnvironment.getApplication());
		view.setStaticPattern(tile);
		Bitmap out = draw(view);
		// The halves change every 5 px, so x+2 is red and x+7 is blue in each 10 px period.
		for (int x = 2; x < 80; x += 10) {
			assertEquals(Color.RED, out.getPixel(x, 40));
			assertEquals(Color.BLUE, out.getPixel(x + 5, 40));
		}
	}

	@Test
	public void touchedPatternFollowsTheDrag() {
		// a green 10 px square in the corner of a clear 40 px tile
		Bitmap tile = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		fill(tile, 10, 10, Color.GREEN);
		PatternView view = new PatternView(RuntimeEnvironment.getApplication());
		view.setTouchedPattern(tile);
		assertEquals(Color.GREEN, draw(view).getPixel(5, 5));

		// The down event alone does not shift the pattern.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(Color.GREEN, draw(view).getPixel(5, 5));
		// The move shifts the pattern by (20, 10), so the green square now covers (25, 15). It
		// repeats 40 px later at (65, 55), and the corner is left clear.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30, 20, 0));
		Bitmap out = draw(view);
		assertEquals(0, out.getPixel(5, 5));
		assertEquals(Color.GREEN, out.getPixel(25, 15));
		assertEquals(Color.GREEN, out.getPixel(65, 55));
	}
}
