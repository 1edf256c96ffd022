/*
 * Opens the tapped grid image in the editor: it points imageUri at that file, recycles the four
 * bitmaps the editor holds, reloads through the base image load, and resets the ratio to 1:1.
 */
package com.belnofen.galleresize.resize;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.pelvitix.common.bitmap.BitmapRecycler;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.gallery.data.ImageItem;

import java.io.File;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final Galleresize_ResizeActivity activity;

	GridItemClickListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		// The position indexes whatever list the adapter shows at the moment, either all images or
		// a single folder.
		ImageItem image = (ImageItem) activity.imageAdapter
				.getItem(position);
		activity.imageUri = Uri.fromFile(new File(image.getPath()));

		BitmapRecycler.recycle(activity.sourceBitmap);
		BitmapRecycler.recycle(activity.thumbnailBitmap);
		BitmapRecycler.recycle(activity.cachedBitmap);
		BitmapRecycler.recycle(activity.resultBitmap);

		Galleresize_ResizeActivity.reloadImage(activity);
		activity.setRatio(Ratio.R1_1);
	}

}
