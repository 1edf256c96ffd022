package com.pelvitix.resizeeditor.menu;

public interface MenuSelectListener {
	/**
	 * called with the tapped tool after the strip has marked it selected.
	 */
	void onMenuSelected(MenuType type);
}
