package com.pelvitix.gallery.data;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the device's JPEG and PNG photos by walking the public external storage folder dir ("." for
 * all of external storage). Hidden folders are skipped; files and folders go in name order.
 */
public class ImageScanner {

	public static ImageScanResult scan(Context context, String dir) {
		ImageScanResult result = new ImageScanResult();
		walk(new File(Environment.getExternalStoragePublicDirectory(dir).toURI().normalize()), result);
		return result;
	}

	private static void walk(File dir, ImageScanResult result) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		List folder = new ArrayList();
		for (File file : files) {
			String name = file.getName().toLowerCase();
			if (file.isDirectory() && !name.startsWith(".")) {
				walk(file, result);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				folder.add(new ImageItem(file.getPath()));
			}
		}
		if (!folder.isEmpty()) {
			result.images.addAll(folder);
			result.folders.add(folder);
		}
	}
}
