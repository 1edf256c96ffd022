/*
 * Ends the blur share flow. A non-null result URI goes straight to ShareConstants.TARGET_PACKAGE
 * when that app is installed, and to a chooser otherwise.
 */
package com.belnofen.galleresize.auto;

import android.net.Uri;

import com.pelvitix.common.app.AppUtil;
import com.pelvitix.common.constant.ShareConstants;
import com.pelvitix.common.share.target.ChooserShare;
import com.pelvitix.common.share.target.TargetShare;
import com.belnofen.galleresize.gallery.process.ResultListener;

class BlurSquareCallback implements ResultListener {
	
	final AutoBlurSquareActivity activity;
	
	BlurSquareCallback(AutoBlurSquareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Uri imageUri, String path) {
		if (imageUri != null) {
		    if (AppUtil.isAppInstalled(activity.getApplication(), ShareConstants.TARGET_PACKAGE)) {
                TargetShare.share(activity, imageUri);
            } else {
                ChooserShare.share(activity, imageUri);
            }
		}
		// Runs for a null URI too, so a failed process still closes the activity.
		activity.finish();
	}
	
}
