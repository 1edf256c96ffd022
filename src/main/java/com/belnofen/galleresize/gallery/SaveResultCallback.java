/*
 * Handles the processing result in pick mode: it returns the image URI to the calling app as the
 * intent data with RESULT_OK, or RESULT_CANCELED when no URI came back, and finishes in both
 * cases.
 */
package com.belnofen.galleresize.gallery;

import android.app.Activity;
import android.net.Uri;

import com.belnofen.galleresize.gallery.process.ResultListener;

class SaveResultCallback implements ResultListener {
    final GalleresizeActivity activity;

    SaveResultCallback(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Uri uri, String resultPath) {
        activity.hideLoading();
        if (uri != null) {
            activity.getIntent().setData(uri);
            activity.setResult(Activity.RESULT_OK,
                    activity.getIntent());
        } else {
            activity.setResult(Activity.RESULT_CANCELED,
                    activity.getIntent());
        }
        activity.finish();
    }
}
