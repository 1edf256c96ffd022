/*
 * Home-screen button that opens PickActivity in "more" mode for up to 9 photos. The result comes
 * back under RESULT_MORE and is sent on to the collage screen.
 */
package com.belnofen.galleresize.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.belnofen.gallery.PickActivity;

public class PickPhotoClickListener implements View.OnClickListener {
	final HomeActivity activity;
	public PickPhotoClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestStoragePermission();
		// The picker opens only if storage write permission is already granted at this moment;
		// otherwise the click ends after the request.
		if(ContextCompat.checkSelfPermission(activity.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)  == PackageManager.PERMISSION_GRANTED){        

			Intent intent = new Intent(activity , PickActivity.class);
			intent.putExtra("pickmode", "more");
			intent.putExtra("maxcount", 9);
			activity.startActivityForResult(intent,HomeActivity.RESULT_MORE);
		}
	}
}
