package com.pelvitix.resizeeditor;

import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.resizeeditor.menu.MenuType;
import com.pelvitix.resizeeditor.model.EditorState;

/**
 * The resize editor's tools: closes the open panels, runs the tool through EditorMenuListener's
 * mapping on the editor canvas, then reports the canvas state to onStateChanged.
 */
public class ResizeMenuListener extends EditorMenuListener {
	final ResizeEditorActivity activity;

	public ResizeMenuListener(ResizeEditorActivity activity) {
		super(activity.tools);
		this.activity = activity;
	}

	@Override
	public void onMenuSelected(MenuType type) {
		activity.resetPanels();
		super.onMenuSelected(type);
		onStateChanged(tools.canvas.getState());
	}

	/**
	 * Called after each tool with the canvas state; subclasses react to it.
	 */
	public void onStateChanged(EditorState editorState) {
	}

	@Override
	protected void setRatio(Ratio r) {
		activity.setRatio(r);
	}

	@Override
	protected void openEffect() {
		activity.openEffect();
	}
}
