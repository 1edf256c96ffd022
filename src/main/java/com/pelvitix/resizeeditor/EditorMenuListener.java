/*
 * Each menu choice first closes any open tool row, then becomes one call on the canvas's tools;
 * SQUARE sets 1:1, CROP steps to the ratio after the current one, and FILTER and ADJUST both open
 * the effect screen. Only the public constructor sets activity, which setRatio and openEffect
 * alone use.
 */
package com.pelvitix.resizeeditor;

import com.pelvitix.collage.layout.EditorTools;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.resizeeditor.menu.MenuSelectListener;
import com.pelvitix.resizeeditor.menu.MenuType;

/**
 * Maps each tool of the snap and resize menus to the canvas's tools. Another editor host passes
 * its tools and overrides setRatio and openEffect.
 */
public class EditorMenuListener implements MenuSelectListener {

	protected final EditorTools tools;
	ResizeActivity activity;

	public EditorMenuListener(ResizeActivity activity) {
		this(activity.tools);
		this.activity = activity;
	}

	protected EditorMenuListener(EditorTools tools) {
		this.tools = tools;
	}

	@Override
	public void onMenuSelected(MenuType type) {
		tools.closeRow();
		switch (type) {
		case SQUARE:
			setRatio(Ratio.R1_1);
			break;
		case CROP:
			// Reads the canvas's current ratio and asks it for the next, so each tap steps the
			// ratio on by one.
			setRatio(tools.canvas.getState().ratio.next());
			break;
		case OVERLAP:
			tools.overlap();
			break;
		case SHADOW:
			tools.shadow();
			break;
		case FADE:
			tools.fade();
			break;
		case FRAME:
			tools.frame();
			break;
		case LAYER_IMAGE:
			tools.layerImage();
			break;
		case BLUR:
			tools.blur();
			break;
		case MOSAIC:
			tools.mosaic();
			break;
		case COLOR:
			tools.colors();
			break;
		case COLOR_STRAW:
			tools.colorStraw();
			break;
		case MIRROR:
			tools.mirror();
			break;
		case PADDING:
			tools.padding();
			break;
		case SNAP:
			tools.snap();
			break;
		case TAG:
			tools.tag();
			break;
		case TEXT:
			tools.text();
			break;
		case STICKER:
			tools.sticker();
			break;
		case FILTER:
		case ADJUST:
			openEffect();
			break;
		// Types with no case still close the row and do nothing else.
		default:
			break;
		}
	}

	protected void setRatio(Ratio r) {
		activity.setRatio(r);
	}

	protected void openEffect() {
		activity.startEffect();
	}
}
