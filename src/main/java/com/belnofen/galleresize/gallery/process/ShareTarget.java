/*
 * The four choices ShareDialog's icons report, one per icon.
 */
package com.belnofen.galleresize.gallery.process;

public enum ShareTarget {
	Save,Instagram,Facebook,More
}//ShareTarget
