package com.pelvitix.common.blur;

import android.graphics.Bitmap;

/**
 * Box blur, three horizontal and vertical passes (close to a gaussian). With reuse the pixels are
 * written back into the given bitmap when it is mutable; otherwise into a copy.
 */
public class BlurUtil {

	public static Bitmap blur(Bitmap bitmap, int radius, boolean reuse){
		Bitmap result = reuse && bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];
		result.getPixels(pixels, 0, width, 0, 0, width, height);
		for(int i = 0; i < 3; i++){
			pixels = pass(pixels, width, height, radius, 1, width);
			pixels = pass(pixels, height, width, radius, width, 1);
		}//for
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}//blur
	
	/** Averages each pixel with radius neighbours on each side along lines of length count (clamped at the ends). */
	private static int[] pass(int[] src, int count, int lines, int radius, int step, int lineStep){
		int[] dst = new int[src.length];
		int n = radius * 2 + 1;
		for(int line = 0; line < lines; line++){
			int start = line * lineStep;
			for(int i = 0; i < count; i++){
				int a = 0, r = 0, g = 0, b = 0;
				for(int j = i - radius; j <= i + radius; j++){
					int c = src[start + Math.min(count - 1, Math.max(0, j)) * step];
					a += c >>> 24;
					r += (c >> 16) & 0xff;
					g += (c >> 8) & 0xff;
					b += c & 0xff;
				}//for
				dst[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
			}//for
		}//for
		return dst;
	}//pass
	
}//BlurUtil
