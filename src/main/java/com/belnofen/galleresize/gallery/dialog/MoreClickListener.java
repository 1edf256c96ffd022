/*
 * Click handler for the more icon. It reports ShareTarget.More to the share listener when one is
 * set, then cancels the dialog in either case.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.view.View;

import com.belnofen.galleresize.gallery.process.ShareTarget;

class MoreClickListener implements View.OnClickListener{
	final ShareDialog dialog;
	
	MoreClickListener(ShareDialog dialog){
		this.dialog = dialog;
	}//MoreClickListener
	
	@Override
	public void onClick(View v) {
		if(this.dialog.shareListener != null){
			this.dialog.shareListener.onShareTargetSelected(ShareTarget.More);
		}//if
		
		this.dialog.cancel();
	}//onClick

}//MoreClickListener
