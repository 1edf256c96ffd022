/*
 * Cancel-button handler that reports onCancel to the popup's listener, if one is set.
 */
package com.belnofen.galleresize.resize.menu;

import android.view.View;

class MenuClickListener implements View.OnClickListener {

	final MenuPopup owner;
	
	MenuClickListener(MenuPopup p) {
		owner = p;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.listener != null) {
			owner.listener.onCancel();
		}
	}

}
