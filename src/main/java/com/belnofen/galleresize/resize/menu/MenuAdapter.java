/*
 * Adapter over the share targets collected by ShareAppList, binding each position's icon and label
 * into a MenuItemView. The share grid and the menu popup call getItemName to turn a clicked
 * position into the target name they pass on.
 */
package com.belnofen.galleresize.resize.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvitix.common.share.ShareAppList;

public class MenuAdapter extends BaseAdapter {

	private Context context;
	private ShareAppList items;

	public MenuAdapter(Context context) {
		this.context = context;
		items = new ShareAppList(context);
	}

	public String getItemName(int position) {
		return items.getName(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// The position itself stands as the item; callers get names through getItemName instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MenuItemView view;
		if (convertView == null) {
			view = new MenuItemView(context);
		} else {
			// Recycled views are cast to MenuItemView, so the parent must only hand back views
			// this adapter made.
			view = (MenuItemView) convertView;
		}
		view.bind(items.getIcon(position), items.getLabel(position));
		return view;
	}

}
