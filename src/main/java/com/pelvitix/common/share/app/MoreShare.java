/*
 * Shares the file at a path by turning it into a file uri: one method hands it to the system
 * chooser, the other to AppShareUtil for a named app package.
 */
package com.pelvitix.common.share.app;

import android.content.Context;
import android.net.Uri;

import com.pelvitix.common.share.target.ChooserShare;

import java.io.File;

public class MoreShare {

	public static void share(Context context, String path) {
		ChooserShare.share(context, Uri.fromFile(new File(path)));
	}

	public static void share(Context context, String appName, String path) {
		AppShareUtil.shareTo(context, appName, Uri.fromFile(new File(path)));
	}
}
