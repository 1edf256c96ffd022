package com.pelvitix.common.ratio;

/**
 * Canvas ratios (width / height). RORI is the photo's own ratio; the order is the order CROP and
 * RATIO step through.
 */
public enum Ratio {
	R1_1(1f), RORI(0f), R4_3(4f / 3f), R3_4(3f / 4f), R16_9(16f / 9f), R9_16(9f / 16f);

	private final float value;

	Ratio(float value) {
		this.value = value;
	}

	public float value(float imageRatio) {
		return this == RORI ? imageRatio : value;
	}

	public Ratio next() {
		return values()[(ordinal() + 1) % values().length];
	}
}
