/*
 * Click handler that calls the dialog's ConfirmListener when one is set. Unlike the cancel
 * handler, it leaves the dialog open.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener{
	final ConfirmDialog dialog;
	
	ConfirmClickListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}//ConfirmClickListener
	
	@Override
	public void onClick(View v) {
		// The field is read at click time, so a listener set after initListener still takes
		// effect.
		if(this.dialog.listener != null){
			this.dialog.listener.onConfirm();
		}//if
	}//onClick
	
}//ConfirmClickListener
