/*
 * Button handler that asks RateUtil to show its rating prompt over the home activity.
 */
package com.belnofen.galleresize.home;

import android.view.View;

import com.pelvitix.core.rate.RateUtil;

class RateClickListener implements View.OnClickListener{
	final HomeActivity activity;
	RateClickListener(HomeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		RateUtil.showRate(activity);
	}
}
