/*
 * Sends the share screen's image to the package in ShareTargets.DIRECT_SHARE_APP. AppShareUtil
 * falls back to the system chooser when no activity in that package resolves.
 */
package com.pelvitix.common.activity.share;

import android.view.View;

import com.pelvitix.common.share.app.AppShareUtil;
import com.pelvitix.common.target.ShareTargets;

public class DirectShareClickListener implements View.OnClickListener {
	final BaseShareActivity activity;

	public DirectShareClickListener(BaseShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppShareUtil.shareTo(activity, ShareTargets.DIRECT_SHARE_APP, activity.imageUri);
	}
}
