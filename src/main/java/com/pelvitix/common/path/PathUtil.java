package com.pelvitix.common.path;

import android.os.Environment;

public class PathUtil {

	/**
	 * The path as a user reads it: relative to external storage when it lies there.
	 */
	public static String getDisplayPath(String path) {
		String root = Environment.getExternalStorageDirectory().getPath() + "/";
		if (path != null && path.startsWith(root)) {
			return path.substring(root.length());
		}
		return path;
	}
}
