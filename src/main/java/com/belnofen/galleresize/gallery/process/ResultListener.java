/*
 * Called on ProcessRunnable's worker thread with the saved file's uri and path. A null uri means
 * no image was saved.
 */
package com.belnofen.galleresize.gallery.process;

import android.net.Uri;

public interface ResultListener {
	public void onResult(Uri resultUri, String resultPath);
}//ResultListener
