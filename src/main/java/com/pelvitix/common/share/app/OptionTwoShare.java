/*
 * Shares the file at a path with the app package held in ShareTargets.OPTION_TWO, through
 * MoreShare.
 */
package com.pelvitix.common.share.app;

import android.content.Context;

import com.pelvitix.common.target.ShareTargets;

public class OptionTwoShare {

	public static void share(Context context, String path) {
		MoreShare.share(context, ShareTargets.OPTION_TWO, path);
	}
}
