/*
 * When the done control is tapped, sends the activity's collected picks back through
 * onImagesPicked.
 */
package com.belnofen.gallery;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
	final PickActivity activity;

	DoneClickListener(PickActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onImagesPicked(activity.selectedItems);
	}
}
