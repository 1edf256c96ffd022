/*
 * Shows the pop share menu with the activity's imageText; it touches views, so PickResultCallback
 * runs it on the UI thread.
 */
package com.belnofen.galleresize.gallery;

class ShareTextUpdater implements Runnable {
    final GalleresizeActivity activity;

    ShareTextUpdater(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.popShareMenu.setText(activity.imageText);
        activity.popShareMenu.showWithAnimation();
    }
};
