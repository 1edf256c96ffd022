package com.pelvitix.common.uri;

import android.net.Uri;

public class UriUtil {

	/** The path part of the uri: the file path for a file uri. */
	public static String getPath(Uri uri){
		return uri.getPath();
	}//getPath
	
}//UriUtil
