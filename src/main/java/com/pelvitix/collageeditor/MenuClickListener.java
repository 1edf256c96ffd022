/*
 * Turns a menu strip selection into an action on the activity's EditorTools. The open tool row is
 * closed first, then the matching tool is opened. RATIO instead steps the canvas ratio through the
 * activity.
 */
package com.pelvitix.collageeditor;

import com.pelvitix.collage.layout.EditorTools;
import com.pelvitix.collageeditor.menu.MenuSelectionListener;
import com.pelvitix.collageeditor.menu.MenuType;

/**
 * Maps the collage strip's MenuType to the canvas tools.
 */
public class MenuClickListener implements MenuSelectionListener {
	final CollageEditorActivity activity;

	public MenuClickListener(CollageEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuSelected(MenuType type) {
		EditorTools tools = activity.tools;
		// This runs on every selection, including RATIO and types with no case.
		tools.closeRow();
		switch (type) {
		case GRID:
			tools.grid();
			break;
		case PADDING:
			tools.padding();
			break;
		case EMOTION:
			tools.sticker();
			break;
		case SNAP:
			tools.snap();
			break;
		case FRAME:
			tools.frame();
			break;
		case TEXT:
			tools.text();
			break;
		case RATIO:
			// next() wraps around: R1_1 goes to RORI (the first photo's ratio), and R9_16 goes
			// back to R1_1. setRatio then fits the canvas inside collageWidth x collageHeight.
			activity.setRatio(tools.canvas.getState().ratio.next());
			break;
		case MOSAIC:
			tools.mosaic();
			break;
		case BLUR:
			tools.blur();
			break;
		case COLOR:
			tools.colors();
			break;
		// Types not listed above only close the row.
		default:
			break;
		}
	}
}
