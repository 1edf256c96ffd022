/*
 * Receives the PhotoCell that was tapped without being dragged.
 */
package com.pelvitix.collage.cell;

public interface OnPhotoCellClickListener {
	void onPhotoCellClick(PhotoCell photoCell);
}
