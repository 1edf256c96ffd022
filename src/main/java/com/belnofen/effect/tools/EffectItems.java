/*
 * Fills the inherited effect list with eleven entries. Each entry is made by createItem from an
 * EffectKind, an image path and a string resource for its label. populate overrides the
 * EffectListBase hook, and the addItem calls run in source order, so the list holds Filter first
 * and Vignette last.
 */
package com.belnofen.effect.tools;

import android.content.Context;

import com.pelvitix.effect.list.EffectKind;
import com.pelvitix.effect.list.EffectListBase;
import com.belnofen.galleresize.R;

public class EffectItems extends EffectListBase {

	public EffectItems(Context context) {
		super(context);
	}

	@Override
	protected void populate() {
		
		this.addItem(createItem(EffectKind.Filter, "ui/effect/effect_filter_material.png", R.string.effect_Filter));
		
		// Each path string is passed as written, so renaming an image means changing its string
		// here. The names follow no single pattern: some end in _material and some do not.
		this.addItem(createItem(EffectKind.Brightness, "ui/effect/effect_brightness_material.png", R.string.effect_Brightness));
		this.addItem(createItem(EffectKind.Contrast,   "ui/effect/effect_contrast_material.png",   R.string.effect_Contrast));
		this.addItem(createItem(EffectKind.Fade,       "ui/effect/effect_fade.png",                R.string.effect_Fade));
		this.addItem(createItem(EffectKind.Hue,        "ui/effect/effect_hue_material.png",        R.string.effect_Hue));
		this.addItem(createItem(EffectKind.Saturation, "ui/effect/effect_saturation.png",          R.string.effect_Saturation));
		this.addItem(createItem(EffectKind.Warmth,     "ui/effect/effect_warmth.png",              R.string.effect_Warmth));
		this.addItem(createItem(EffectKind.HighLight,  "ui/effect/effect_highlight.png",           R.string.effect_HighLight));
		this.addItem(createItem(EffectKind.Shadow,     "ui/effect/effect_shadow_material.png",     R.string.effect_Shadow));
		this.addItem(createItem(EffectKind.Sharpen,    "ui/effect/effect_sharpen_material.png",    R.string.effect_Sharpen));
		this.addItem(createItem(EffectKind.Vignette,   "ui/effect/effect_vignette_material.png",   R.string.effect_Vignette));
		
	}

}
