package com.pelvitix.view.fit;

/**
 * How a photo fits its cell: FILL covers the cell (cropped), INSIDE shows the whole photo.
 */
public enum FitMode {
	FILL, INSIDE
}
