/*
 * Checks whether an app is installed through AppUtil, and starts a named activity in a given
 * package.
 */
package com.pelvitix.common.packages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvitix.common.app.AppUtil;

public class PackageUtil {

	public static boolean isInstalled(Context context, String packageName){
		return AppUtil.isInstalled(context, packageName);
	}//isInstalled
	
	/** Starts the activity className of packageName. */
	public static void launch(Context context, String packageName, String className){
		Intent intent = new Intent();
		intent.setClassName(packageName, className);
		// Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
		// Activity.
		if(!(context instanceof Activity)){
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}//if
		context.startActivity(intent);
	}//launch
	
}//PackageUtil
