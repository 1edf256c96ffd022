/*
 * On click, starts the camera with SYS_CAM.jpg in the app's external storage folder as its output;
 * the result returns to the held activity with request code 2, and the photo is then in that file.
 */
package com.pelvitix.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.pelvitix.core.storage.file.path.FilePathUtil;

/**
 * Starts the camera with SYS_CAM.jpg as its output file, request code 2 (HomeActivity.RESULT_CAM).
 */
public class CameraClickListener implements View.OnClickListener {
	final Activity activity;

	public CameraClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, FilePathUtil.getUri(activity.getPackageName(), "SYS_CAM.jpg"));
		activity.startActivityForResult(intent, 2);
	}
}
