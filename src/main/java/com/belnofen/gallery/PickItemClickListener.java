/*
 * Turns a grid tap into a pick: the adapter's item at that position is cast to ImageItem and
 * handed to onMediaPicked.
 */
package com.belnofen.gallery;

import android.view.View;
import android.widget.AdapterView;

import com.pelvitix.gallery.data.ImageItem;

class PickItemClickListener implements AdapterView.OnItemClickListener {
	final PickActivity activity;

	PickItemClickListener(PickActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		activity.onMediaPicked((ImageItem) activity.adapter.getItem(position));
	}
}
