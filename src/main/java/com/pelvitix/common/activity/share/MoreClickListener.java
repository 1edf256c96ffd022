/*
 * Opens the system chooser for the share screen's image, with no app picked in advance.
 */
package com.pelvitix.common.activity.share;

import android.view.View;

import com.pelvitix.common.share.target.ChooserShare;

public class MoreClickListener implements View.OnClickListener {
	final BaseShareActivity activity;

	public MoreClickListener(BaseShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ChooserShare.share(activity, activity.imageUri);
	}
}
