/*
 * Opens the photo edit panel when the editor's photo cell is tapped, clearing other panels first
 * and hiding the grid overlay while the panel shows.
 */
package com.belnofen.galleresize.resize;

import android.view.View;

import com.pelvitix.collage.cell.OnPhotoCellClickListener;
import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.collage.panel.PhotoEditPanel;

class PhotoCellListener implements OnPhotoCellClickListener {
	final Galleresize_ResizeActivity activity;

	PhotoCellListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPhotoCellClick(PhotoCell photoCell) {

		// A non-null panel stops repeated taps from building a second one.
		if (activity.photoEditPanel != null) {
			return;
		}
		activity.resetPanels();
		activity.photoEditPanel = new PhotoEditPanel(activity.context);
		activity.photoEditPanel.setListener(new PhotoEditListener(this));
		
		activity.gridOverlay.setVisibility(View.INVISIBLE);

		activity.showPanel(activity.photoEditPanel);
	}
}
