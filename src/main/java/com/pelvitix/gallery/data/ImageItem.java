package com.pelvitix.gallery.data;

import java.io.File;

/**
 * One photo found by ImageScanner: its file path and the name of the folder holding it.
 */
public class ImageItem {

	private String path;

	public ImageItem(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public String getFolderName() {
		return new File(path).getParentFile().getName();
	}
}
