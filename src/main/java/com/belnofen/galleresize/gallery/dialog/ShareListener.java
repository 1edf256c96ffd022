/*
 * Receives the ShareTarget picked in ShareDialog, just before the dialog closes.
 */
package com.belnofen.galleresize.gallery.dialog;

import com.belnofen.galleresize.gallery.process.ShareTarget;

public interface ShareListener {
	public void onShareTargetSelected(ShareTarget target);
}//ShareListener
