/*
 * Click handler that hides the given share panel with INVISIBLE, so the panel keeps its layout
 * space.
 */
package com.belnofen.galleresize.gallery.menu;

import android.view.View;

class HidePopShareListener implements View.OnClickListener{
	final Menu_Home_Pop_Share share;
	HidePopShareListener(Menu_Home_Pop_Share share){
		this.share=share;
	}

	@Override
	public void onClick(View v) {
		share.setVisibility(View.INVISIBLE);
	}
	
}
