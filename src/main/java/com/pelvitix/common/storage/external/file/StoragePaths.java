/*
 * Gives the file uri of a named file in the package's external storage folder, which
 * FilePathUtil.getUri creates when missing.
 */
package com.pelvitix.common.storage.external.file;

import android.net.Uri;

import com.pelvitix.core.storage.file.path.FilePathUtil;

public class StoragePaths {

	public static Uri getFileUri(String packageName, String name) {
		return FilePathUtil.getUri(packageName, name);
	}
}
