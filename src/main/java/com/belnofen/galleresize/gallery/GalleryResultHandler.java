/*
 * Shows the share dialog for message 0 and, for message 1, a toast with the saved image path; the
 * toast is skipped while imageUri is still null, as when Save is chosen before any image has been
 * processed.
 */
package com.belnofen.galleresize.gallery;

import android.os.Handler;
import android.os.Message;

import com.pelvitix.common.uri.UriUtil;
import com.belnofen.galleresize.R;

class GalleryResultHandler extends Handler {

    final GalleresizeActivity activity;

    GalleryResultHandler(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0)
            activity.shareDialog.show();
        if (msg.what == 1 && activity.imageUri != null) {
            activity.toast.setText(activity.getResources()
                            .getString(R.string.saved_to_path)
                            + UriUtil.getPath(activity.imageUri));
            activity.toast.show();
        }
    }
};
