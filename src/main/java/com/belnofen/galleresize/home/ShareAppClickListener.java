/*
 * Button handler that passes a fixed app name and a promotional text with a store link to
 * ShareUtil.shareText.
 */
package com.belnofen.galleresize.home;

import android.view.View;

import com.pelvitix.common.share.ShareUtil;

class ShareAppClickListener implements View.OnClickListener{
	final HomeActivity activity;
	ShareAppClickListener(HomeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		ShareUtil.shareText(activity.context,"SnapPic","SnapPic : Make SnapChat Style Photo Editor!Download from Google play: https://play.google.com/store/apps/details?id=com.belnofen.galleresize");
	}
}
