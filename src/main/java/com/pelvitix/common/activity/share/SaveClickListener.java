/*
 * Shows in a toast where the share screen's image file lies.
 */
package com.pelvitix.common.activity.share;

import android.view.View;

import com.pelvitix.common.path.PathUtil;

/**
 * The image is already saved: tells where.
 */
public class SaveClickListener implements View.OnClickListener {
	final BaseShareActivity activity;

	public SaveClickListener(BaseShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A path under external storage loses that prefix: root + "/Pictures/a.jpg" is shown as
		// "Pictures/a.jpg".
		activity.toast.setText("Save Path:" + PathUtil.getDisplayPath(activity.imageUri.getPath()));
		activity.toast.show();
	}
}
