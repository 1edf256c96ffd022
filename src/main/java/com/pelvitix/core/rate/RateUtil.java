/*
 * Builds a market details uri from the activity's own package name and starts a view intent for it
 * from that activity.
 */
package com.pelvitix.core.rate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the store.
 */
public class RateUtil {

	public static void showRate(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		activity.startActivity(intent);
	}
}
