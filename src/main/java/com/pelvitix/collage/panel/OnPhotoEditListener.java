package com.pelvitix.collage.panel;

import com.pelvitix.view.fit.FitMode;

/**
 * The controls of PhotoEditPanel. rotation is in degrees, flip a PhotoCell.FLIP_* constant, move a
 * PhotoCell.MOVE_* direction, gravity an android.view.Gravity edge or CENTER.
 */
public interface OnPhotoEditListener {

	void onClose();

	void onRotate(int rotation);

	void onFit(FitMode fit);

	void onZoomIn();

	void onFlip(int flip);

	void onZoomOut();

	void onMove(int move);

	void onGravity(int gravity);
}
