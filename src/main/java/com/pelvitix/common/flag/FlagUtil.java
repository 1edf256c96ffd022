package com.pelvitix.common.flag;

import android.content.Context;

import com.pelvitix.common.app.AdApplication;

/**
 * Numbered flags kept in the app's SharedPreferences.
 */
public class FlagUtil {

	public static boolean isSet(int flag) {
		return AdApplication.getInstance().getSharedPreferences("flags", Context.MODE_PRIVATE)
				.getBoolean("flag_" + flag, false);
	}
}
