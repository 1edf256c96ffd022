/*
 * Turns messages from the collage share flow into UI actions on the activity: what 0 shows the
 * share dialog, and what 1 shows a toast with the saved path of the activity's resultUri.
 */
package com.belnofen.galleresize.collage;

import android.os.Handler;
import android.os.Message;

import com.pelvitix.common.uri.UriUtil;
import com.belnofen.galleresize.R;

class CollageHandler extends Handler {
    final Galleresize_CollageActivity activity;

    CollageHandler(Galleresize_CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0)
            activity.shareDialog.show();
        if (msg.what == 1) {
            activity.toast.setText(activity.getResources()
                            .getString(R.string.saved_to_path)
                            + UriUtil.getPath(activity.resultUri));
            activity.toast.show();
        }
    }
};
