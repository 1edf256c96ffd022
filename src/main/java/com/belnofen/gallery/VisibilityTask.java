package com.belnofen.gallery;

import android.view.View;

/**
 * Sets a view's visibility when run on the UI thread.
 */
class VisibilityTask implements Runnable {
	final View view;
	final int visibility;

	VisibilityTask(View view, int visibility) {
		this.view = view;
		this.visibility = visibility;
	}

	@Override
	public void run() {
		view.setVisibility(visibility);
	}
}
