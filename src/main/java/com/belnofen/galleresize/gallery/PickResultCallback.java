/*
 * Handles the processing result outside pick mode. On success it stores the path and URI, then
 * posts message 0 so the share dialog opens on the handler's thread; the fields are set first so
 * later share choices see the new image. On a null URI it runs ShareTextUpdater on the UI thread.
 */
package com.belnofen.galleresize.gallery;

import android.net.Uri;
import android.os.Message;

import com.belnofen.galleresize.gallery.process.ResultListener;

class PickResultCallback implements ResultListener {

    final GalleresizeActivity activity;

    PickResultCallback(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Uri outputMediaFileUri, String resultPath) {
        activity.hideLoading();
        if (outputMediaFileUri != null) {
            activity.imageText = resultPath;
            activity.imageUri = outputMediaFileUri;
            Message msg = new Message();
            msg.what = 0;
            activity.resultHandler.sendMessage(msg);
        } else {
            activity.context.runOnUiThread(activity.updateTextTask);
        }
    }
}
