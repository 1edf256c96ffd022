/*
 * Routes each click on its view to ResizeActivity.save(); initListeners attaches it to the snap
 * save control.
 */
package com.pelvitix.resizeeditor;

import android.view.View;

class EditorSaveListener implements View.OnClickListener {
	final ResizeActivity activity;

	EditorSaveListener(ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.save();
	}
}
