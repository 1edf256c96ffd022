/*
 * Callbacks from the top menu. onStyleSelected gets an effect type with a brush or null, and
 * onEffectSelected gets a frame style.
 */
package com.belnofen.galleresize.gallery.menu;

import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.FrameStyle;

public interface TopMenuListener {
	public void onStyleSelected(EffectType type,EffectDrawer brush);
	public void onEffectSelected(FrameStyle frameStyle);
}
