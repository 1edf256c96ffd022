/*
 * Callback with no arguments, run when ConfirmDialog's confirm button is clicked.
 */
package com.belnofen.galleresize.gallery.dialog;

public interface ConfirmListener {
	public void onConfirm();
}//ConfirmListener
