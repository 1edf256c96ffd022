package com.pelvitix.core.font;

import android.graphics.Typeface;

/**
 * The app's title typeface, a bold condensed system family.
 */
public class FontUtil {

	private static Typeface typeface;

	public static Typeface getTypeface() {
		if (typeface == null) {
			typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
		}
		return typeface;
	}
}
