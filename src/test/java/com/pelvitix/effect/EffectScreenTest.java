/*
 * Exercises the effect screen, which takes its photo from BitmapHolder when it is created. Each
 * effect is picked by tapping its place on the strip and is driven through the amount bar. Each
 * result is checked by reading pixels in the dark and light halves of a split test photo. The
 * second test checks how apply, back and a missing photo decide the result code and what is left
 * in the holder.
 */
package com.pelvitix.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import com.belnofen.effect.EffectActivity;
import com.belnofen.galleresize.R;
import com.pelvitix.common.bitmap.BitmapHolder;
import com.pelvitix.effect.list.EffectKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreenTest {

	// 40×40: left half a dark red, right half a light grey
	private static final int DARK = Color.rgb(120, 40, 40);
	private static final int LIGHT = Color.rgb(210, 210, 210);

	private static EffectActivity open(Bitmap photo) {
		// The holder must be set before the activity is built, as creation reads it.
		BitmapHolder.bitmap = photo;
		return Robolectric.buildActivity(EffectActivity.class).setup().get();
	}

	private static Bitmap photo() {
		Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 40; y++) {
				photo.setPixel(x, y, x < 20 ? DARK : LIGHT);
			}
		}
		return photo;
	}

	private static void tap(EffectActivity screen, EffectKind kind) {
		((ViewGroup) screen.effectBar.getChildAt(0)).getChildAt(kind.ordinal()).performClick();
	}

	/** taps the effect on the strip, sets the amount, and puts the amount back to neutral */
	private static Bitmap run(EffectActivity screen, EffectKind kind, int amount) {
		// The amount is set back to the kind's neutral value before the next effect is picked.
		tap(screen, kind);
		screen.amountBar.setProgress(amount);
		Bitmap out = screen.result;
		screen.amountBar.setProgress(EffectRender.neutral(kind));
		return out;
	}

	@Test
	public void eachEffectMovesPixelsItsWay() {
		EffectActivity screen = open(photo());
		Bitmap out = run(screen, EffectKind.Brightness, 100);
		assertTrue(Color.green(out.getPixel(5, 5)) > 80 && Color.red(out.getPixel(5, 5)) > 160);
		out = run(screen, EffectKind.Contrast, 100);
		// Contrast drives the dark half's green toward 0 and the light half's red to 255.
		assertTrue(Color.green(out.getPixel(5, 5)) < 20 && Color.red(out.getPixel(30, 5)) == 255);
		out = run(screen, EffectKind.Fade, 100);
		assertTrue(Color.green(out.getPixel(5, 5)) > 80 && Color.red(out.getPixel(30, 5)) < 200);
		out = run(screen, EffectKind.Hue, 100);
		// Hue moves the dark red toward green.
		assertTrue(Color.red(out.getPixel(5, 5)) < 40 && Color.green(out.getPixel(5, 5)) > 80);
		out = run(screen, EffectKind.Saturation, 0);
		int grey = out.getPixel(5, 5);
		assertTrue(Math.abs(Color.red(grey) - Color.blue(grey)) < 3);
		out = run(screen, EffectKind.Warmth, 100);
		assertTrue(Color.red(out.getPixel(30, 5)) > 240 && Color.blue(out.getPixel(30, 5)) < 180);
		// highlights lift the light half, hardly the dark one; shadows the other way round
		out = run(screen, EffectKind.HighLight, 100);
		assertTrue(Color.green(out.getPixel(30, 5)) > 220 && Color.green(out.getPixel(5, 5)) < 45);
		out = run(screen, EffectKind.Shadow, 100);
		assertTrue(Color.green(out.getPixel(5, 5)) > 100 && Color.green(out.getPixel(30, 5)) < 213);
		// the edge between the halves gets a darker dark side and a lighter light side
		out = run(screen, EffectKind.Sharpen, 100);
		assertTrue(Color.red(out.getPixel(19, 5)) < 60 && Color.red(out.getPixel(20, 5)) == 255);
		// Pixels away from the edge keep their exact colour.
		assertEquals(DARK, out.getPixel(5, 5));
		out = run(screen, EffectKind.Vignette, 100);
		assertTrue(Color.red(out.getPixel(0, 0)) < 40 && Color.red(out.getPixel(39, 39)) < 60);
		// The vignette darkens the corners but leaves (25, 20), near the centre, exact.
		assertEquals(LIGHT, out.getPixel(25, 20));
		// the first look is mono: the red turns grey
		out = run(screen, EffectKind.Filter, 1);
		assertEquals(Color.red(out.getPixel(5, 5)), Color.blue(out.getPixel(5, 5)), 1);
		// At its neutral amount the result matches the source photo exactly.
		assertEquals(DARK, screen.result.getPixel(5, 5));
	}

	@Test
	public void applyHandsTheResultBackAndBackLeavesThePhoto() {
		Bitmap photo = photo();
		EffectActivity screen = open(photo);
		tap(screen, EffectKind.Brightness);
		screen.amountBar.setProgress(100);
		screen.findViewById(R.id.effect_back).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
		// Back keeps the same bitmap in the holder, and that bitmap is unchanged.
		assertSame(photo, BitmapHolder.bitmap);
		assertEquals(DARK, photo.getPixel(5, 5));

		screen = open(photo);
		tap(screen, EffectKind.Brightness);
		screen.amountBar.setProgress(100);
		screen.findViewById(R.id.effect_apply).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		// Apply stores a different bitmap, brightened.
		assertNotSame(photo, BitmapHolder.bitmap);
		assertTrue(Color.green(BitmapHolder.bitmap.getPixel(5, 5)) > 80);

		// no photo handed in: the screen closes at once
		BitmapHolder.bitmap = null;
		// Only create is run; finishing happens there.
		screen = Robolectric.buildActivity(EffectActivity.class).create().get();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
	}
}
