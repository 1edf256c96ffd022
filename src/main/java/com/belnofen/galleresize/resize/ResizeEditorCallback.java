/*
 * Extends the base bottom menu handling: after each state change, the grid overlay is hidden if
 * the menu container holds any view and left as it is if the container is empty.
 */
package com.belnofen.galleresize.resize;

import android.view.View;

import com.pelvitix.resizeeditor.ResizeMenuListener;
import com.pelvitix.resizeeditor.model.EditorState;

public class ResizeEditorCallback extends ResizeMenuListener {
	final Galleresize_ResizeActivity activity;

	public ResizeEditorCallback(Galleresize_ResizeActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onStateChanged(EditorState editorState) {
		super.onStateChanged(editorState);
		if (activity.menuContainer.getChildCount() > 0) {
			activity.gridOverlay.setVisibility(View.INVISIBLE);
		}
	}
}
