package com.pelvitix.common.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Writes user events to the local log only; nothing is sent anywhere.
 */
public class EventLogger {

	public static void log(Context context, String event, String key, String value){
		Log.i("EventLogger", event + " " + key + "=" + value);
	}//log
	
}//EventLogger
