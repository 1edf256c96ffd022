/*
 * Click handler that cancels the ConfirmDialog it was built with, whatever view was clicked.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
	final ConfirmDialog dialog;
	
	CancelClickListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}//CancelClickListener
	
	@Override
	public void onClick(View v) {
		this.dialog.cancel();
	}//onClick
	
}//CancelClickListener
