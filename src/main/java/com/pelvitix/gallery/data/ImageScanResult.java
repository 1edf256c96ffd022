package com.pelvitix.gallery.data;

import java.util.ArrayList;
import java.util.List;

/**
 * What ImageScanner found: every photo, and the same photos grouped by folder (one non-empty list
 * of ImageItem per folder).
 */
public class ImageScanResult {

	List images = new ArrayList();
	List folders = new ArrayList();

	public int getCount() {
		return images.size();
	}

	public List getImages() {
		return images;
	}

	public List getFolders() {
		return folders;
	}
}
