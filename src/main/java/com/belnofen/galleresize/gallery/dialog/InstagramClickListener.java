/*
 * Click handler for the Instagram icon. It reports ShareTarget.Instagram to the share listener
 * when one is set, then cancels the dialog in either case.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.view.View;

import com.belnofen.galleresize.gallery.process.ShareTarget;

class InstagramClickListener implements View.OnClickListener{
	final ShareDialog dialog;
	
	InstagramClickListener(ShareDialog dialog){
		this.dialog = dialog;
	}//InstagramClickListener
	
	@Override
	public void onClick(View v) {
		if(this.dialog.shareListener != null){
			this.dialog.shareListener.onShareTargetSelected(ShareTarget.Instagram);
		}//if
		
		this.dialog.cancel();
	}//onClick

}//InstagramClickListener
