/*
 * Sends the saved image path to OptionTwoShare with the activity's context, ignoring the View so
 * dispatchAction may pass null.
 */
package com.belnofen.galleresize.resize;

import android.view.View;

import com.pelvitix.common.share.app.OptionTwoShare;

public class OptionTwoClickListener implements View.OnClickListener {
	final Galleresize_ResizeActivity activity;

	public OptionTwoClickListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OptionTwoShare.share(activity.context, activity.savedPath);
	}

}
