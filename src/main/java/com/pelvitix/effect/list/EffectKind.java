package com.pelvitix.effect.list;

/**
 * The effects of the effect screen.
 */
public enum EffectKind {
	Filter,
	Brightness,
	Contrast,
	Fade,
	Hue,
	Saturation,
	Warmth,
	HighLight,
	Shadow,
	Sharpen,
	Vignette;
}
