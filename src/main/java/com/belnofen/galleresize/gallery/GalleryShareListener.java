/*
 * Handles share-dialog choices for the processed gallery image. Each choice is first stored in the
 * static lastShareTarget and logged as a "shareapp" event, then dispatched. Save goes as message 1
 * through resultHandler to show the saved path; Instagram and Facebook share directly when that
 * app is installed and through the chooser otherwise; More always uses the chooser.
 */
package com.belnofen.galleresize.gallery;

import android.os.Message;

import com.pelvitix.common.analytics.EventLogger;
import com.pelvitix.common.constant.SharePackages;
import com.pelvitix.common.packages.PackageUtil;
import com.pelvitix.common.share.target.ChooserShare;
import com.pelvitix.common.share.intent.DirectShare;
import com.belnofen.galleresize.gallery.dialog.ShareListener;
import com.belnofen.galleresize.gallery.process.ShareTarget;

class GalleryShareListener implements ShareListener {
    final GalleresizeActivity activity;

    GalleryShareListener(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareTargetSelected(ShareTarget tag) {
        // Recording and logging happen before any branch, so every choice, Save included, is
        // counted.
        GalleresizeActivity.lastShareTarget = tag;
        EventLogger.log(activity.context, "shareapp", "app", tag.toString());
        if (tag == ShareTarget.Save) {
            // The handler shows the toast on its own thread and checks imageUri there.
            Message msg = new Message();
            msg.what = 1;
            activity.resultHandler.sendMessage(msg);
        }

        // share to Instagram
        if (tag == ShareTarget.Instagram) {
            if (PackageUtil.isInstalled(activity.getApplication(),
                    SharePackages.INSTAGRAM))
                DirectShare.share(activity.context, activity.imageUri);
            else
                ChooserShare.share(activity.context, activity.imageUri);
        }

        // share to facebook
        if (tag == ShareTarget.Facebook) {
            if (PackageUtil.isInstalled(activity.getApplication(),
                    SharePackages.FACEBOOK))
                DirectShare.share(activity.context, activity.imageUri);
            else
                ChooserShare.share(activity.context, activity.imageUri);
        }

        // share to more apps
        if (tag == ShareTarget.More) {
            ChooserShare.share(activity.context, activity.imageUri);
        }

    }
}
