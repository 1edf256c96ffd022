/*
 * EffectListener sets the amount bar from max and neutral and calls render on each move. render
 * turns progress into v (-1..1, 0 at 50) and a (0..1), then either draws src through a ColorMatrix
 * or rewrites its pixels as ints. Every path returns a new ARGB_8888 bitmap except Filter at 0,
 * which returns src itself.
 */
package com.pelvitix.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.pelvitix.effect.list.EffectKind;

/**
 * Draws one effect at an amount bar's progress into a new bitmap. Brightness, Contrast, Hue,
 * Saturation and Warmth run 0..100 with 50 leaving the photo as it is; the others start at 0;
 * Filter's progress picks one of the LOOKS.
 */
final class EffectRender {

	private static final float[][] LOOKS = {
			// mono
			{0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0, 0, 0, 0, 1, 0},
			// sepia
			{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
			// cool
			{0.9f, 0, 0, 0, 0, 0, 1, 0, 0, 10, 0, 0, 1.1f, 0, 30, 0, 0, 0, 1, 0},
			// faded warm
			{0.9f, 0, 0, 0, 40, 0, 0.8f, 0, 0, 30, 0, 0, 0.7f, 0, 20, 0, 0, 0, 1, 0}};

	static int max(EffectKind kind) {
		// 0 means no look and n picks LOOKS[n - 1], so four looks give a max of 4.
		return kind == EffectKind.Filter ? LOOKS.length : 100;
	}

	static int neutral(EffectKind kind) {
		switch (kind) {
			case Brightness:
			case Contrast:
			case Hue:
			case Saturation:
			case Warmth:
				return 50;
			default:
				return 0;
		}
	}

	static Bitmap render(Bitmap src, EffectKind kind, int progress) {
		// Progress 0, 50 and 100 give v -1, 0 and 1; progress 30 gives a 0.3.
		float v = (progress - 50) / 50f;
		float a = progress / 100f;
		switch (kind) {
			case Filter:
				return progress == 0 ? src : matrix(src, new ColorMatrix(LOOKS[progress - 1]));
			case Brightness:
				return matrix(src, scale(1, 80 * v));
			case Contrast:
				// Gain 1 + v with offset -128v keeps 128 fixed: at v 0.5, 200 becomes 300 - 64 =
				// 236.
				return matrix(src, scale(1 + v, -128 * v));
			case Fade:
				// At full amount 0 maps to 80 and 255 to 207.5, squeezing the range.
				return matrix(src, scale(1 - 0.5f * a, 80 * a));
			case Hue:
				return matrix(src, hue(Math.PI * v));
			case Saturation:
				ColorMatrix m = new ColorMatrix();
				// Saturation runs from 0 (grey) at progress 0 to 2 at 100.
				m.setSaturation(1 + v);
				return matrix(src, m);
			case Warmth:
				// Adds 40v to red and takes it from blue; progress 100 gives +40 and -40.
				return matrix(src, new ColorMatrix(new float[] {1, 0, 0, 0, 40 * v, 0, 1, 0, 0, 0,
						0, 0, 1, 0, -40 * v, 0, 0, 0, 1, 0}));
			case HighLight:
				return tones(src, a, true);
			case Shadow:
				return tones(src, a, false);
			case Sharpen:
				return sharpen(src, a);
			default:
				// Vignette is the one kind with no case of its own.
				return vignette(src, a);
		}
	}

	private static ColorMatrix scale(float s, float offset) {
		return new ColorMatrix(new float[] {s, 0, 0, 0, offset, 0, s, 0, 0, offset, 0, 0, s, 0, offset,
				0, 0, 0, 1, 0});
	}

	/** turns the colours about the grey axis by the angle */
	private static ColorMatrix hue(double angle) {
		float c = (float) Math.cos(angle);
		float s = (float) (Math.sin(angle) / Math.sqrt(3));
		float t = (1 - c) / 3;
		// Each row sums to c + 3t = 1, so greys stay grey at any angle.
		return new ColorMatrix(new float[] {c + t, t - s, t + s, 0, 0, t + s, c + t, t - s, 0, 0,
				t - s, t + s, c + t, 0, 0, 0, 0, 0, 1, 0});
	}

	private static Bitmap matrix(Bitmap src, ColorMatrix m) {
		// A blank bitmap of src's size, drawn once through the filter; src is only read.
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(m));
		new Canvas(out).drawBitmap(src, 0, 0, paint);
		return out;
	}

	/** lightens the light (or the dark) tones of each channel, the more the nearer the end */
	private static Bitmap tones(Bitmap src, float a, boolean light) {
		int[] curve = new int[256];
		for (int x = 0; x < 256; x++) {
			float t = light ? x / 255f : 1 - x / 255f;
			// The added term never exceeds 255 - x while a is at most 1, so no clamp is needed.
			// Shadow at a 1 lifts 0 to 128; HighLight at a 1 lifts 128 to about 144.
			curve[x] = Math.round(x + 0.5f * a * (255 - x) * t * t);
		}
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			px[i] = (c & 0xff000000) | curve[(c >> 16) & 255] << 16 | curve[(c >> 8) & 255] << 8
					| curve[c & 255];
		}
		return toBitmap(px, src);
	}

	/** the 3×3 kernel 0,-a,0 / -a,1+4a,-a / 0,-a,0, edge pixels repeated */
	private static Bitmap sharpen(Bitmap src, float a) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] in = pixels(src);
		int[] out = new int[in.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = in[y * w + x];
				// Up, down, left, right; clamped indices make edge pixels stand in for missing
				// neighbours.
				int[] around = {in[Math.max(y - 1, 0) * w + x], in[Math.min(y + 1, h - 1) * w + x],
						in[y * w + Math.max(x - 1, 0)], in[y * w + Math.min(x + 1, w - 1)]};
				int p = c & 0xff000000;
				for (int shift = 0; shift <= 16; shift += 8) {
					int v = (c >> shift) & 255;
					int sum = 0;
					for (int n : around) {
						sum += (n >> shift) & 255;
					}
					// With a 1, v 100 and each neighbour 80: 100 + (400 - 320) = 180, then clamped
					// to 0..255.
					p |= Math.max(0, Math.min(255, Math.round(v + a * (4 * v - sum)))) << shift;
				}
				out[y * w + x] = p;
			}
		}
		return toBitmap(out, src);
	}

	private static Bitmap vignette(Bitmap src, float a) {
		Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
		float cx = out.getWidth() / 2f;
		float cy = out.getHeight() / 2f;
		Paint paint = new Paint();
		// The radius is the half-diagonal, so the corners meet the outer stop; the inner 40% stays
		// clear and the edge darkens to alpha 230a.
		paint.setShader(new RadialGradient(cx, cy, (float) Math.hypot(cx, cy),
				new int[] {Color.TRANSPARENT, Color.TRANSPARENT, Color.argb((int) (230 * a), 0, 0, 0)},
				new float[] {0, 0.4f, 1}, Shader.TileMode.CLAMP));
		new Canvas(out).drawPaint(paint);
		return out;
	}

	private static int[] pixels(Bitmap src) {
		int[] px = new int[src.getWidth() * src.getHeight()];
		src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return px;
	}

	private static Bitmap toBitmap(int[] px, Bitmap src) {
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return out;
	}
}
