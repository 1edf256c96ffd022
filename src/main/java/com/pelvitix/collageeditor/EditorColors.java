/*
 * Holds the resource id of the editor's selected-state color.
 */
package com.pelvitix.collageeditor;

import com.belnofen.galleresize.R;

public final class EditorColors {
	public static final int selected = R.color.selected;
}
