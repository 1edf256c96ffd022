/*
 * Hands the saved image path to MoreShare with the activity's context; the View argument is
 * ignored, so dispatchAction can pass null.
 */
package com.belnofen.galleresize.resize;

import android.view.View;

import com.pelvitix.common.share.app.MoreShare;

public class MoreClickListener implements View.OnClickListener {
	final Galleresize_ResizeActivity activity;

	public MoreClickListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MoreShare.share(activity.context, activity.savedPath);
	}

}
