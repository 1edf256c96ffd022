/*
 * Grid tap handler for the share screen. It looks up the tapped position's target name in the
 * MenuAdapter the grid shows and passes it to ShareActivity.dispatchShare. Because the adapter is
 * the grid's own, each position lines up with the name displayed there.
 */
package com.belnofen.galleresize.share;

import android.view.View;
import android.widget.AdapterView;

import com.belnofen.galleresize.resize.menu.MenuAdapter;

class ShareItemClickListener implements AdapterView.OnItemClickListener {

	final ShareActivity activity;
	final MenuAdapter adapter;

	ShareItemClickListener(ShareActivity activity, MenuAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		activity.dispatchShare(adapter.getItemName(position));
	}

}
