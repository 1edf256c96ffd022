/*
 * Resize menu listener: cancelling resets the panels, which shows the grid overlay again, and a
 * chosen item string goes to performAction for suffix matching.
 */
package com.belnofen.galleresize.resize;

import com.belnofen.galleresize.resize.menu.MenuListener;

class ResizeEditorListener implements MenuListener {
	final Galleresize_ResizeActivity activity;

	ResizeEditorListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		activity.resetPanels();
	}

	@Override
	public void onItemSelected(String item) {
		Galleresize_ResizeActivity.performAction(activity, item);
	}
}
