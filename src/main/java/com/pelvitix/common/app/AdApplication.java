package com.pelvitix.common.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.pelvitix.core.font.FontUtil;

/**
 * Application base. The ad ids are the subclass's; the ad service itself is a stand-in.
 */
public abstract class AdApplication extends Application {

	private static AdApplication instance;

	public abstract String getAdAppId();

	public abstract String getAdUnitId();

	public abstract String getFbBannerPlacementId();

	public abstract String getFbInterstitialPlacementId();

	public static AdApplication getInstance() {
		return instance;
	}

	public static Typeface getTypeface() {
		return FontUtil.getTypeface();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		instance = this;
	}

	/**
	 * The longest side a working image gets: the screen's shorter side, at least 600 px.
	 */
	public int getDefaultImageSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return Math.max(600, Math.min(dm.widthPixels, dm.heightPixels));
	}
}
