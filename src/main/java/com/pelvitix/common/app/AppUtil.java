package com.pelvitix.common.app;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

	/** Whether the package is installed on the device. */
	public static boolean isInstalled(Context context, String packageName){
		try{
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		}catch(PackageManager.NameNotFoundException e){
			return false;
		}//try
	}//isInstalled
	
	public static boolean isAppInstalled(Context context, String packageName){
		return isInstalled(context, packageName);
	}//isAppInstalled
	
}//AppUtil
