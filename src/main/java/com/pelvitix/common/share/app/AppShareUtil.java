package com.pelvitix.common.share.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelvitix.common.share.target.ChooserShare;

public class AppShareUtil {

	/**
	 * Sends the image to the app whose package is appName; the chooser when no such app takes it.
	 */
	public static void shareTo(Context context, String appName, Uri uri) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setPackage(appName);
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			ChooserShare.share(context, uri);
		} else {
			context.startActivity(intent);
		}
	}
}
