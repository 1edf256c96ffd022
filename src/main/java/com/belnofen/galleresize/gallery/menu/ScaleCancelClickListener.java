package com.belnofen.galleresize.gallery.menu;

import android.view.View;

class ScaleCancelClickListener implements View.OnClickListener{
	final ScaleMenu menu;
	ScaleCancelClickListener(ScaleMenu menu){
		this.menu=menu;
	}
	@Override
	public void onClick(View v) {
		// With no listener set, Reset does nothing. Else the scale goes back to 1, and is reported,
		// before the panel closes.
		if(menu.listener!=null){
			menu.scale=1;
			menu.listener.onScaleChanged(menu.scale);
			menu.listener.onCancel();
		}
	}

}
