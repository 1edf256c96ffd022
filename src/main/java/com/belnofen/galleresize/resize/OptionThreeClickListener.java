/*
 * Passes the activity's context and saved path to OptionThreeShare; the View is unused, so a null
 * from dispatchAction is accepted.
 */
package com.belnofen.galleresize.resize;

import android.view.View;

import com.pelvitix.common.share.app.OptionThreeShare;

public class OptionThreeClickListener implements View.OnClickListener {
	final Galleresize_ResizeActivity activity;

	public OptionThreeClickListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OptionThreeShare.share(activity.context, activity.savedPath);
	}

}
