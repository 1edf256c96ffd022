/*
 * Returns one fixed colour value; every call gives the same int.
 */
package com.pelvitix.common.theme;

public class ThemeColors {

	public static int getColor() {
		return 0xFF3F7FBF;
	}
}
