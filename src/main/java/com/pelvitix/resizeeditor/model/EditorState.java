/*
 * Plain mutable holder of the canvas settings, stored as int codes from the constants below:
 * background kind with its colour or image, frame kind, padding step, layout, ratio and a list of
 * overlays. Defaults are a white colour background, no frame, zero padding, grid layout and a 1:1
 * ratio.
 */
package com.pelvitix.resizeeditor.model;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.pelvitix.common.ratio.Ratio;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the editor canvas: background, frame, padding, layout, ratio and overlays. After a
 * change the canvas's update() applies it.
 */
public class EditorState {

	/**
	 * Codes stored in background.
	 */
	public static final int BACKGROUND_COLOR = 0;
	public static final int BACKGROUND_BLUR = 1;
	public static final int BACKGROUND_MOSAIC = 2;
	public static final int BACKGROUND_OVERLAP = 3;
	public static final int BACKGROUND_IMAGE = 4;

	/**
	 * Codes stored in frame.
	 */
	public static final int FRAME_NONE = 0;
	public static final int FRAME_SHADOW = 1;
	public static final int FRAME_FADE = 2;
	public static final int FRAME_COLOR = 3;
	public static final int FRAME_COLOR_B = 4;

	/**
	 * Codes stored in layout.
	 */
	public static final int LAYOUT_GRID = 0;
	public static final int LAYOUT_ROW = 1;
	public static final int LAYOUT_COLUMN = 2;

	/**
	 * Codes stored in Overlay.type.
	 */
	public static final int OVERLAY_TEXT = 0;
	public static final int OVERLAY_TAG = 1;
	public static final int OVERLAY_SNAP = 2;
	public static final int OVERLAY_STICKER = 3;

	public int background = BACKGROUND_COLOR;
	public int color = Color.WHITE;
	/**
	 * Null by default; ResizeActivity.exitEditor recycles whatever bitmap is stored here.
	 */
	public Bitmap image;
	public int frame = FRAME_NONE;
	// step 0..3, each 8 dp
	public int padding;
	public int layout = LAYOUT_GRID;
	public Ratio ratio = Ratio.R1_1;
	/**
	 * Starts empty; each Overlay pairs one of the OVERLAY codes with its text.
	 */
	public List<Overlay> overlays = new ArrayList<Overlay>();

	public static class Overlay {
		public int type;
		public String text;

		public Overlay(int type, String text) {
			this.type = type;
			this.text = text;
		}
	}
}
