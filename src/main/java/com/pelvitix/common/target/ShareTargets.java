package com.pelvitix.common.target;

/**
 * The three app share targets, named by package. OPTION_ONE/TWO/THREE are the same names as
 * QUICK/DIRECT/POST_SHARE_APP.
 */
public class ShareTargets {
	public static final String QUICK_SHARE_APP = "com.instagram.android";
	public static final String DIRECT_SHARE_APP = "com.facebook.katana";
	public static final String POST_SHARE_APP = "com.twitter.android";

	public static final String OPTION_ONE = QUICK_SHARE_APP;
	public static final String OPTION_TWO = DIRECT_SHARE_APP;
	public static final String OPTION_THREE = POST_SHARE_APP;
}
