/*
 * On a tap of the save button, calls the activity's save(). save() opens sharing when a uri comes
 * back and shows an error toast otherwise.
 */
package com.pelvitix.collageeditor;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final CollageEditorActivity activity;

	SaveClickListener(CollageEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.save();
	}
}
