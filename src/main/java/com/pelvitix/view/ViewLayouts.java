package com.pelvitix.view;

import com.belnofen.galleresize.R;

/**
 * Layouts the library views inflate.
 */
public final class ViewLayouts {
	public static final int cell_scroll = R.layout.cell_scroll;
}
