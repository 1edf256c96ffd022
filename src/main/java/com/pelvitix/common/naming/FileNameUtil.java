package com.pelvitix.common.naming;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileNameUtil {

	/** A name from the current time, down to the millisecond, e.g. 20240131_235959_123. */
	public static String createName(){
		return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
	}//createName
	
}//FileNameUtil
