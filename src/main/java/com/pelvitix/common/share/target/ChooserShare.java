package com.pelvitix.common.share.target;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends one image through the system chooser.
 */
public class ChooserShare {

	public static void share(Context context, Uri uri){
		Intent chooser = Intent.createChooser(TargetShare.createIntent(uri), null);
		if(!(context instanceof Activity)){
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}//if
		context.startActivity(chooser);
	}//share
	
}//ChooserShare
