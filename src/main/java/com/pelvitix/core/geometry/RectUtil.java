/*
 * The float version keeps the centre and multiplies width and height; the int version goes through
 * a float copy.
 */
package com.pelvitix.core.geometry;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Scales a rect about its centre.
 */
public class RectUtil {

	public static RectF scale(RectF rect, float scale) {
		float w = rect.width() * scale / 2;
		float h = rect.height() * scale / 2;
		return new RectF(rect.centerX() - w, rect.centerY() - h, rect.centerX() + w, rect.centerY() + h);
	}

	public static Rect scale(Rect rect, float scale) {
		RectF r = scale(new RectF(rect), scale);
		// The casts truncate: a 10×10 rect at 0,0 scaled by 0.55 spans 2.25..7.75 and becomes
		// 2..7, width 5.
		return new Rect((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
	}
}
