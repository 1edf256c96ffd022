package com.pelvitix.view;

import com.belnofen.galleresize.R;

/**
 * View ids the library views look up.
 */
public final class ViewIds {
	public static final int icon = R.id.icon;
}
