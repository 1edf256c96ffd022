/*
 * Click handler for the Facebook icon. It reports ShareTarget.Facebook to the share listener when
 * one is set, then cancels the dialog in either case.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.view.View;

import com.belnofen.galleresize.gallery.process.ShareTarget;

class FacebookClickListener implements View.OnClickListener{
	final ShareDialog dialog;
	
	FacebookClickListener(ShareDialog dialog){
		this.dialog = dialog;
	}//FacebookClickListener
	
	@Override
	public void onClick(View v) {
		if(this.dialog.shareListener != null){
			this.dialog.shareListener.onShareTargetSelected(ShareTarget.Facebook);
		}//if
		
		this.dialog.cancel();
	}//onClick

}//FacebookClickListener
