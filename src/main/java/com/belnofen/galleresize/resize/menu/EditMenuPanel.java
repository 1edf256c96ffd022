/*
 * Tool panel for the general editor. initAdapter builds the entries with EditMenuItems, wraps them
 * in a ScrollCellAdapter and attaches it to the inherited list view.
 */
package com.belnofen.galleresize.resize.menu;

import android.content.Context;

import com.pelvitix.resizeeditor.menu.MenuPanel;
import com.pelvitix.viewgroup.scroll.adapter.ScrollCellAdapter;

public class EditMenuPanel extends MenuPanel {

	public EditMenuPanel(Context context) {
		super(context);
	}

	@Override
	protected void initAdapter() {
		// The builder stays in itemBuilder, and items is its list, so both refer to the entries
		// the adapter shows.
		itemBuilder = new EditMenuItems(context);
		items = itemBuilder.getItems();
		adapter = new ScrollCellAdapter(context, items);
		adapter.setCellWidth(80);
		listView.setAdapter(adapter);
	}

}
