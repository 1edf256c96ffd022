package com.pelvitix.common.ad;

import android.view.ViewGroup;

import com.pelvitix.common.app.AdApplication;

/**
 * Stand-in for the ad service's delayed ad panel on the share screen. It loads no ad and leaves
 * the given container as it is.
 */
public class AdController {

	public void attach(AdApplication application, ViewGroup container) {
	}

	public void release() {
	}
}
