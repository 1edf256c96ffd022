/*
 * Effect style and overlay drawer that are read instead of ImageSettings while
 * ImageProcessor.running is true.
 */
package com.belnofen.galleresize.gallery.process;

import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;

public class EffectState {

	public static EffectType style = EffectType.SelfBlur;
	public static EffectDrawer effectDrawer;
	
}//EffectState
