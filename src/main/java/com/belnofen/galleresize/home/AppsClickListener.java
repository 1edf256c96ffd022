/*
 * Button handler that opens AppsActivity, building the intent from the home activity's context and
 * starting it through that activity.
 */
package com.belnofen.galleresize.home;

import android.content.Intent;
import android.view.View;

import com.belnofen.util.activity.apps.AppsActivity;

class AppsClickListener implements View.OnClickListener{
	HomeActivity activity;
	AppsClickListener(HomeActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity.context, AppsActivity.class);
		activity.startActivity(intent);
	}
}
