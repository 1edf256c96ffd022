package com.pelvitix.common.share.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelvitix.common.constant.SharePackages;
import com.pelvitix.common.share.target.TargetShare;
import com.belnofen.galleresize.gallery.GalleresizeActivity;
import com.belnofen.galleresize.gallery.process.ShareTarget;

/**
 * Sends one image straight to the app of the last chosen share target (Facebook, else Instagram),
 * without a chooser.
 */
public class DirectShare {

	public static void share(Context context, Uri uri){
		Intent intent = TargetShare.createIntent(uri);
		intent.setPackage(GalleresizeActivity.lastShareTarget == ShareTarget.Facebook ? SharePackages.FACEBOOK : SharePackages.INSTAGRAM);
		context.startActivity(intent);
	}//share
	
}//DirectShare
