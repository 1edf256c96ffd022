/*
 * Finishes the activity it was built with on any tap of the view. HeaderClickListener reuses this
 * behaviour.
 */
package com.pelvitix.common.click;

import android.app.Activity;
import android.view.View;

/**
 * Closes the given screen.
 */
public class BackClickListener implements View.OnClickListener {
	final Activity activity;

	public BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
