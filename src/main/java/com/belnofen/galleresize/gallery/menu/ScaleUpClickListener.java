/*
 * Zoom-in button. With a listener set, it raises scale by 0.05 while scale is below 2, and reports
 * it on each click.
 */
package com.belnofen.galleresize.gallery.menu;

import android.view.View;

class ScaleUpClickListener implements View.OnClickListener{
	final ScaleMenu menu;
	ScaleUpClickListener(ScaleMenu menu){
		this.menu=menu;
	}

	@Override
	public void onClick(View v) {
		if(menu.listener!=null){
			if(menu.scale<2)
				menu.scale+=0.05;
			menu.listener.onScaleChanged(menu.scale);
		}
	}

}
