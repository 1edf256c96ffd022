/*
 * Static choices shared by all threads, read while ImageProcessor.running is false: background
 * style, frame style, corner badge color and bitmap, photo scale, and an overlay drawer.
 */
package com.belnofen.galleresize.gallery.process;

import android.graphics.Bitmap;

import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;

public class ImageSettings {

	public static EffectType style = EffectType.SelfBlur50;
	public static FrameStyle frameStyle = FrameStyle.Shadow;
	public static int frameColor;
	public static Bitmap frameBitmap;
	public static float scale = 1f;
	public static EffectDrawer effectDrawer;
	public static boolean saveEnabled = false;
	public static boolean pendingRedraw = false;
	
}//ImageSettings
