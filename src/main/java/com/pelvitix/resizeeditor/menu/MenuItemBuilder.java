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

	protected CellItem createItem(MenuType type, String iconPath, int title) {
		CellItem item = new CellItem(context);
		item.setName(type.name());
		item.setIconPath(iconPath);
		item.setTitle(title);
		return item;
	}

	public MenuType getMenuType(int position) {
		return MenuType.valueOf(((CellItem) getItem(position)).getName());
	}
}
