/*
 * Tool panel for the snap editor. initAdapter builds the entries with SnapMenuItems, wraps them in
 * a ScrollCellAdapter and attaches it to the inherited list view.
 */
package com.belnofen.galleresize.resize.snap.toolbar;

import android.content.Context;

import com.pelvitix.resizeeditor.menu.MenuPanel;
import com.pelvitix.viewgroup.scroll.adapter.ScrollCellAdapter;

public class SnapMenuPanel extends MenuPanel {


	public SnapMenuPanel(Context context) {
		super(context);
	}

	@Override
	protected void initAdapter() {
		itemBuilder = new SnapMenuItems(context);
		items = itemBuilder.getItems();
		adapter = new ScrollCellAdapter(context, items);
		adapter.setCellWidth(80);
		listView.setAdapter(adapter);
	}

}
