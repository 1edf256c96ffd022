/*
 * Click handler for the save icon. It reports ShareTarget.Save to the share listener when one is
 * set, then cancels the dialog in either case.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.view.View;

import com.belnofen.galleresize.gallery.process.ShareTarget;

class SaveClickListener implements View.OnClickListener{
	final ShareDialog dialog;
	
	SaveClickListener(ShareDialog dialog){
		this.dialog = dialog;
	}//SaveClickListener
	
	@Override
	public void onClick(View v) {
		if(this.dialog.shareListener != null){
			this.dialog.shareListener.onShareTargetSelected(ShareTarget.Save);
		}//if
		
		this.dialog.cancel();
	}//onClick
	
}//SaveClickListener
