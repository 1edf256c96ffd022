/*
 * When the confirm dialog is accepted, launches the package and target given by AppConstants
 * through PackageUtil; GalleresizeActivity attaches it in initListeners.
 */
package com.belnofen.galleresize.gallery;

import com.pelvitix.common.constant.AppConstants;
import com.pelvitix.common.packages.PackageUtil;
import com.belnofen.galleresize.gallery.dialog.ConfirmListener;

class StoragePermissionRequester implements ConfirmListener {

    final GalleresizeActivity activity;

    StoragePermissionRequester(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PackageUtil.launch(activity.context, AppConstants.LAUNCH_PACKAGE, AppConstants.LAUNCH_TARGET);
    }
}
