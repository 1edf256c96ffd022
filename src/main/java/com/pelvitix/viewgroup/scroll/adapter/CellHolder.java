package com.pelvitix.viewgroup.scroll.adapter;

import com.pelvitix.view.redrawview.icon.IconView;

/**
 * The tag of a strip cell.
 */
class CellHolder {
	IconView icon;
}
