package com.pelvitix.resizeeditor.menu;

import android.content.Context;

import com.pelvitix.core.cell.CellItem;
import com.pelvitix.core.cell.CellItemSource;

/**
 * The editor tools in display order, added by the addItems hook; each item is named after its
 * MenuType.
 */
public class MenuItemBuilder extends CellItemSource {

	public MenuItemBuilder(Context context) {
		super(context);
	}

	@Override
	protected void loadItems() {
		addItems();
	}

	protected void addItems() {
	}

	public MenuType getMenuType(int position) {
		return MenuType.valueOf(((CellItem) getItem(position)).getName());
	}
}
