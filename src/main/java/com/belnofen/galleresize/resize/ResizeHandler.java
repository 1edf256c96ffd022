/*
 * Handles the message posted by showResizeMenu: for what = 0 it clears panels, hides the grid
 * overlay and attaches the resize menu; other codes are ignored.
 */
package com.belnofen.galleresize.resize;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ResizeHandler extends Handler {
	final Galleresize_ResizeActivity activity;

	ResizeHandler(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.resetPanels();
			activity.gridOverlay.setVisibility(View.INVISIBLE);
			// Adding only when absent keeps the same view from being added to the container twice.
			if (activity.menuContainer.indexOfChild(activity.resizeView) == -1) {
				activity.menuContainer.addView(activity.resizeView);
			}
		}
	}
}
