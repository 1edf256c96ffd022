/*
 * These fields alias the SharePackages constants, so both classes hold the same strings.
 */
package com.pelvitix.common.market;

import com.pelvitix.common.constant.SharePackages;

public class MarketPackages {

	public static final String MarketPackage_Instagram = SharePackages.INSTAGRAM;
	public static final String MarketPackage_Facebook = SharePackages.FACEBOOK;
	
}//MarketPackages
