package com.pelvitix.common.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad service. No ad is requested: showBanner puts a plain grey placeholder in the
 * banner container so the screen keeps the room a banner takes.
 */
public class AdUtil {

	public static void setAdType(int type) {
	}

	public static void showBanner(Activity activity, ViewGroup container) {
		if (container == null) {
			return;
		}
		container.removeAllViews();
		TextView placeholder = new TextView(activity);
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setTextColor(Color.DKGRAY);
		placeholder.setBackgroundColor(Color.LTGRAY);
		container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * activity.getResources().getDisplayMetrics().density)));
	}
}
