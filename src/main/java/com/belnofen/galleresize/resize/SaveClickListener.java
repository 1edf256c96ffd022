/*
 * Shows a toast naming where the image was saved, formatting savedPath through PathUtil; the click
 * writes no file itself and ignores its View.
 */
package com.belnofen.galleresize.resize;

import android.view.View;

import com.pelvitix.common.path.PathUtil;

public class SaveClickListener implements View.OnClickListener {
	final Galleresize_ResizeActivity activity;

	public SaveClickListener(Galleresize_ResizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	    activity.toast.setText("Save Path:" + PathUtil.getDisplayPath(activity.savedPath));
		activity.toast.show();
	}

}
