/*
 * Horizontal tool strip as a BaseContentView: it inflates the collage menu layout, finds the
 * ListAdapterView, lets the subclass fill it in initAdapter, and listens for taps. A tap marks the
 * position in the adapter and maps the same position to a MenuType through itemBuilder.
 * initAdapter must therefore set both adapter and itemBuilder, with items in the same order,
 * before the first tap.
 */
package com.pelvitix.resizeeditor.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.pelvitix.collageeditor.EditorIds;
import com.pelvitix.collageeditor.EditorLayouts;
import com.pelvitix.core.widget.BaseContentView;
import com.pelvitix.viewgroup.scroll.adapter.ScrollCellAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.List;

/**
 * The editor's tool strip (the collage menu's layout); initAdapter fills it, and a tap selects the
 * cell and reports the item's MenuType.
 */
public class MenuPanel extends BaseContentView implements AdapterView.OnItemClickListener {

	protected ListAdapterView listView;
	protected MenuItemBuilder itemBuilder;
	protected List items;
	protected ScrollCellAdapter adapter;
	/**
	 * Optional; with no listener set, a tap only changes the selection.
	 */
	private MenuSelectListener listener;

	public MenuPanel(Context context) {
		super(context);
	}

	@Override
	protected int getContentID() {
		return EditorLayouts.menu_collage;
	}

	@Override
	protected void findViews() {
		listView = (ListAdapterView) findViewById(EditorIds.editor_menu_list);
	}

	@Override
	protected void initData() {
		initAdapter();
	}

	protected void initAdapter() {
	}

	@Override
	protected void initListeners() {
		listView.setOnItemClickListener(this);
	}

	public void setListener(MenuSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The selection is marked before the listener runs, matching what MenuSelectListener
		// promises its callers.
		adapter.selectPosition(position);
		if (listener != null) {
			listener.onMenuSelected(itemBuilder.getMenuType(position));
		}
	}
}
