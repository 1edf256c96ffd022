/*
 * Routes each click on its view to ResizeEditorActivity.saveImage(); initListeners attaches it to
 * the resize save control.
 */
package com.pelvitix.resizeeditor;

import android.view.View;

class SaveImageListener implements View.OnClickListener {
	final ResizeEditorActivity activity;

	SaveImageListener(ResizeEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveImage();
	}
}
