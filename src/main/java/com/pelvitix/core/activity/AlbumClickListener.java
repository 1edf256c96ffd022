/*
 * On click, opens a picker for one image from the held activity; the chosen image comes back in
 * that activity's onActivityResult with request code 1.
 */
package com.pelvitix.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Picks one image, request code 1 (HomeActivity.RESULT_PHOTO).
 */
public class AlbumClickListener implements View.OnClickListener {
	final Activity activity;

	public AlbumClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 1);
	}
}
