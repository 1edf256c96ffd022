/*
 * Names the editor menu kinds; EffectMenuAdapter builds cells for thirteen of them and uses each
 * constant's name as its item's name.
 */
package com.pelvitix.collageeditor.menu;

public enum MenuType {

	/**
	 * grid
	 */
	GRID,
	/**
	 * Scroll
	 */
	SCROLL,
	FREE,

	DISPLAY,
	SHAPE,
    COLOR,
	LAYER_IMAGE,
    /**
     * Pattern
     */
	PATTERN,
	
	LEAK,
	BLUR,
	MOSAIC,
	SHADOW,
	FADE,
	RATIO,
	FILTER,
	ADJUST,
	PADDING,
    EMOTION,
    TAG,
    TEXT,
    SNAP,
    FRAME;
}
