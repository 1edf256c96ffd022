package com.pelvitix.common.share.target;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelvitix.common.constant.ShareConstants;

/**
 * Sends one image straight to ShareConstants.TARGET_PACKAGE, without a chooser.
 */
public class TargetShare {

	public static void share(Context context, Uri uri){
		Intent intent = createIntent(uri);
		intent.setPackage(ShareConstants.TARGET_PACKAGE);
		context.startActivity(intent);
	}//share
	
	/** ACTION_SEND of the image, type image/*. */
	public static Intent createIntent(Uri uri){
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		return intent;
	}//createIntent
	
}//TargetShare
