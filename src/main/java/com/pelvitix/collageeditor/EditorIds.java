/*
 * Holds the view id of the editor menu list, taken from R.
 */
package com.pelvitix.collageeditor;

import com.belnofen.galleresize.R;

public final class EditorIds {
	public static final int editor_menu_list = R.id.editor_menu_list;
}
