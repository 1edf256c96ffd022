package com.pelvitix.core.storage.file.path;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Files of the app in its own folder on external storage, named after its package.
 */
public class FilePathUtil {

	public static File getFile(String packageName, String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), packageName);
		dir.mkdirs();
		return new File(dir, name);
	}

	public static Uri getUri(String packageName, String name) {
		return Uri.fromFile(getFile(packageName, name));
	}

	public static Uri getFileUri(String packageName, String name) {
		return getUri(packageName, name);
	}
}
