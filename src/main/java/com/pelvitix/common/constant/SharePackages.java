/*
 * Holds the package names of two external apps, which other constant classes reuse.
 */
package com.pelvitix.common.constant;

public class SharePackages {

	public static final String INSTAGRAM = "com.instagram.android";
	public static final String FACEBOOK = "com.facebook.katana";
	
}//SharePackages
