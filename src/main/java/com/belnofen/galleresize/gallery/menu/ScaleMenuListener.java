/*
 * Receives each scale step, and the close request after Reset.
 */
package com.belnofen.galleresize.gallery.menu;

public interface ScaleMenuListener {
	public void onCancel();
	public void onScaleChanged(float scale);
}
