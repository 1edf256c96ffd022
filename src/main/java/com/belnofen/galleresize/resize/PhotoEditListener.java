/*
 * Forwards each action from the photo edit panel to the editor's photo cell, reaching the activity
 * through the photo cell listener that created it. Closing resets the panels, and the activity's
 * resetPanels override then shows the grid overlay again.
 */
package com.belnofen.galleresize.resize;

import com.pelvitix.collage.panel.OnPhotoEditListener;
import com.pelvitix.view.fit.FitMode;

class PhotoEditListener implements OnPhotoEditListener {
	final PhotoCellListener cellListener;

	PhotoEditListener(PhotoCellListener photoCellListener) {
		cellListener = photoCellListener;
	}

	@Override
	public void onClose() {
		cellListener.activity.resetPanels();
	}

	@Override
	public void onRotate(int rotation) {
		cellListener.activity.editorView.getPhotoCell().setPhotoRotate(rotation);
	}

	@Override
	public void onFit(FitMode fit) {
		cellListener.activity.editorView.getPhotoCell().setPhotoFit(fit);
	}

	@Override
	public void onZoomIn() {
		cellListener.activity.editorView.getPhotoCell().zoomIn();
	}

	@Override
	public void onFlip(int flip) {
		cellListener.activity.editorView.getPhotoCell().setPhotoFlip(flip);
	}

	@Override
	public void onZoomOut() {
		cellListener.activity.editorView.getPhotoCell().zoomOut();
	}

	@Override
	public void onMove(int move) {
		cellListener.activity.editorView.getPhotoCell().setPhotoMove(move);
	}

	@Override
	public void onGravity(int gravity) {
		cellListener.activity.editorView.getPhotoCell().setPhotoGravity(gravity);
	}
}
