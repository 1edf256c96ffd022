/*
 * Switches the image grid between every scanned image and a single folder's images as the folder
 * spinner changes, then sets the adapter on the grid again.
 */
package com.belnofen.galleresize.resize;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class FolderSelectListener implements AdapterView.OnItemSelectedListener {
	final Galleresize_ResizeActivity activity;

	FolderSelectListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
		if (position == 0) {
			activity.imageAdapter.setImages(activity.allImages);
		} else {
			// Spinner entries are shifted by one because entry 0 is the All label, so position 2
			// shows folder list 1.
			activity.imageAdapter
					.setImages((List) activity.folderImages.get(position - 1));
		}
		activity.gridView.setAdapter(activity.imageAdapter);
	}

	@Override
	public void onNothingSelected(AdapterView adapterView) {
	}

}
