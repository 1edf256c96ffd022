/*
 * Turns a tap on a popup row into onItemSelected with that row's target name from the popup's
 * adapter. Taps are dropped while no listener is set.
 */
package com.belnofen.galleresize.resize.menu;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final MenuPopup owner;

	MenuItemClickListener(MenuPopup p) {
		owner = p;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (owner.listener != null) {
			owner.listener.onItemSelected(owner.adapter.getItemName(position));
		}
	}

}
