package com.pelvitix.core.cell;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of CellItems, filled by the loadItems hook when the source is made.
 */
public class CellItemSource {

	protected Context context;
	protected List items = new ArrayList();

	public CellItemSource(Context context) {
		this.context = context;
		loadItems();
	}

	protected void loadItems() {
	}

	/**
	 * An item named after its type (an enum constant), with its asset icon and title string.
	 */
	protected CellItem createItem(Enum type, String iconPath, int title) {
		CellItem item = new CellItem(context);
		item.setName(type.name());
		item.setIconPath(iconPath);
		item.setTitle(title);
		return item;
	}

	public List getItems() {
		return items;
	}

	public Object getItem(int position) {
		return items.get(position);
	}
}
