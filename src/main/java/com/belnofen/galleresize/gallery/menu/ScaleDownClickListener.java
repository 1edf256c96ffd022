/*
 * Zoom-out button. With a listener set, it lowers scale by 0.05 while scale is above 0.5, then
 * reports the scale even when it did not change.
 */
package com.belnofen.galleresize.gallery.menu;

import android.view.View;

class ScaleDownClickListener implements View.OnClickListener{

	final ScaleMenu menu;
	ScaleDownClickListener(ScaleMenu menu){
		this.menu=menu;
	}
	@Override
	public void onClick(View v) {
		if(menu.listener!=null){
			if(menu.scale>0.5)
				menu.scale-=0.05;
			menu.listener.onScaleChanged(menu.scale );
		}
	}

}
