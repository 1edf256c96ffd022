/*
 * Dispatches a share-dialog choice for the finished collage. Save is routed as message 1 through
 * the activity's messageHandler, which toasts the saved path. Instagram and Facebook use a direct
 * share when that app is installed and the system chooser otherwise, and More always opens the
 * chooser. Every branch works on activity.resultUri, and unlike the gallery listener it neither
 * records nor logs the choice.
 */
package com.belnofen.galleresize.collage;

import android.os.Message;

import com.pelvitix.common.constant.SharePackages;
import com.pelvitix.common.packages.PackageUtil;
import com.pelvitix.common.share.target.ChooserShare;
import com.pelvitix.common.share.intent.DirectShare;
import com.belnofen.galleresize.gallery.dialog.ShareListener;
import com.belnofen.galleresize.gallery.process.ShareTarget;

class CollageShareListener implements ShareListener {
    final Galleresize_CollageActivity activity;

    CollageShareListener(Galleresize_CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareTargetSelected(ShareTarget tag) {

        if (tag == ShareTarget.Save) {
            // Posting through the handler runs the toast on the thread that handler was created on
            // rather than inside this callback.
            Message msg = new Message();
            msg.what = 1;
            activity.messageHandler.sendMessage(msg);
        }

        // share to Instagram
        if (tag == ShareTarget.Instagram) {
            if (PackageUtil.isInstalled(activity.getApplication(),
                    SharePackages.INSTAGRAM))
                DirectShare.share(activity.context, activity.resultUri);
            else
                ChooserShare.share(activity.context, activity.resultUri);
        }

        // share to facebook
        if (tag == ShareTarget.Facebook) {
            if (PackageUtil.isInstalled(activity.getApplication(),
                    SharePackages.FACEBOOK))
                DirectShare.share(activity.context, activity.resultUri);
            else
                ChooserShare.share(activity.context, activity.resultUri);
        }

        // share to more apps
        if (tag == ShareTarget.More) {
            ChooserShare.share(activity.context, activity.resultUri);
        }

    }
}
