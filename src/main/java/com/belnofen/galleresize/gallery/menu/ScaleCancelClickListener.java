package com.belnofen.galleresize.gallery.menu;

import android.view.View;

class ScaleCancelClickListener implements View.OnClickListener{
	final ScaleMenu menu;
	ScaleCancelClickListener(ScaleMenu menu){
		this.menu=menu;
	}
	@Override
	public void onClick(View v) {
		// With no listener set, Reset does nothing.
		if(menu.listener!=null){
			menu.listener.onCancel();
		}
	}

}
