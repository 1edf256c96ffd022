/*
 * Holds the layout id of the collage menu, taken from R.
 */
package com.pelvitix.collageeditor;

import com.belnofen.galleresize.R;

public final class EditorLayouts {
	public static final int menu_collage = R.layout.menu_collage;
}
