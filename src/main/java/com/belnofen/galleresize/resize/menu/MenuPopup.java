/*
 * Content view that shows the share targets in a list with a cancel button, routing both kinds of
 * click to the MenuListener given to setListener. The adapter and listener fields are
 * package-visible so the two click handler classes can read them. Those handlers read the listener
 * at click time, so setListener can come before or after the views are wired.
 */
package com.belnofen.galleresize.resize.menu;

import android.content.Context;

import com.pelvitix.common.lifecycle.Releasable;
import com.pelvitix.core.widget.BaseContentView;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;
import com.belnofen.galleresize.R;

public class MenuPopup extends BaseContentView implements Releasable {

	private ListAdapterView listView;
	MenuAdapter adapter;
	
	MenuListener listener;

	public MenuPopup(Context context) {
		super(context);
	}
	
	@Override
	protected int getContentID() {
		return R.layout.menu_popup;
	}

	@Override
	protected void findViews() {
		listView = (ListAdapterView) findViewById(R.id.menu_popup_list);
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.menu_cancel_button).setOnClickListener(
				new MenuClickListener(this));
		listView.setOnItemClickListener(new MenuItemClickListener(this));
	}

	@Override
	protected void initData() {
		// Kept in a field so MenuItemClickListener can map a clicked position to a name.
		adapter = new MenuAdapter(context);
		listView.setAdapter(adapter);
		
	}

	@Override
	public void release() {
		
	}

	public void setListener(MenuListener listener) {
		this.listener = listener;
	}

}
