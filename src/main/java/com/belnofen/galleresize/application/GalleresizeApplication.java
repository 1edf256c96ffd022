/*
 * Sets the shared grid size when the application starts and returns ad identifier strings to the
 * AdApplication base.
 */
package com.belnofen.galleresize.application;

import android.os.Build;

import com.pelvitix.common.app.AdApplication;
import com.pelvitix.common.version.VersionUtil;

public class GalleresizeApplication extends AdApplication {
	
	/**
	 * Public static, so other code reads it by class name; 960 holds only until onCreate replaces
	 * it.
	 */
	public static int gridSize = 960;
	
	@Override
	public void onCreate() {
		gridSize = getDefaultImageSize();
		// Before Gingerbread, 600 replaces whatever getDefaultImageSize returned.
		if (VersionUtil.isBelow(Build.VERSION_CODES.GINGERBREAD)) {
		    gridSize = 600;
		}
	}
	
	@Override
	public String getAdAppId() {
		return "YOUR_ADMOB_APP_ID";
	}
	
	@Override
	public String getAdUnitId() {
		return "YOUR_ADMOB_AD_UNIT_ID";
	}
	
	@Override
	public String getFbBannerPlacementId() {
		return "YOUR_FB_BANNER_PLACEMENT_ID";
	}
	
	@Override
	public String getFbInterstitialPlacementId() {
		return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	}
	
}
