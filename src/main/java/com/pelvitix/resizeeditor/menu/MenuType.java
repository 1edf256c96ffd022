package com.pelvitix.resizeeditor.menu;

/**
 * The tools of the resize and snap editors' menus.
 */
public enum MenuType {
	SQUARE,
	OVERLAP,
	SHADOW,
	FADE,
	LAYER_IMAGE,
	BLUR,
	MOSAIC,
	COLOR,
	COLOR_STRAW,
	FRAME,
	MIRROR,
	SNAP,
	TAG,
	STICKER,
	FILTER,
	ADJUST,
	PADDING,
	CROP,
	TEXT;
}
