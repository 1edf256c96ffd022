/*
 * Builds a dark, vertical panel of 18 text controls in three rows of six. The first row is rotate,
 * flip and fit, the second is zoom and move, and the third is gravity and close. Each control is
 * tagged with its index in LABELS. onClick turns that tag back into one call on the listener. The
 * order of LABELS and the case numbers in onClick must stay in step.
 */
package com.pelvitix.collage.panel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.core.display.DisplayUtil;
import com.pelvitix.view.fit.FitMode;

/**
 * Three rows of controls for one photo: rotate, flip, fit; zoom and move; gravity and close. Each
 * tap calls the listener.
 */
public class PhotoEditPanel extends LinearLayout implements View.OnClickListener {

	/**
	 * The position of a label in this array is both its tag and its case in onClick. Inserting or
	 * reordering a label shifts the action of every control after it.
	 */
	private static final String[] LABELS = { "\u21BA 90", "\u21BB 90", "Flip \u2194", "Flip \u2195",
			"Fill", "Inside", "Zoom +", "Zoom \u2212", "\u2190", "\u2191", "\u2192", "\u2193", "Left",
			"Top", "Center", "Right", "Bottom", "Close" };

	/**
	 * This is null until setListener is called, and onClick ignores taps while it is null.
	 */
	private OnPhotoEditListener listener;

	public PhotoEditPanel(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(0xFF303030);
		LinearLayout row = null;
		for (int i = 0; i < LABELS.length; i++) {
			// Indices 0, 6 and 12 each open a new 40 dp row. Index 0 always opens one, so row is
			// set before the first control is added.
			if (i % 6 == 0) {
				row = new LinearLayout(context);
				addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40)));
			}
			TextView control = new TextView(context);
			control.setText(LABELS[i]);
			control.setTextColor(Color.WHITE);
			control.setGravity(Gravity.CENTER);
			// The tag is the label index, autoboxed to an Integer, and onClick casts it back.
			control.setTag(i);
			control.setOnClickListener(this);
			// A width of 0 with weight 1 gives the controls in a row equal shares of its width.
			row.addView(control, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	public void setListener(OnPhotoEditListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener == null) {
			return;
		}
		// The cast relies on each control getting an Integer tag in the constructor.
		switch ((Integer) v.getTag()) {
		case 0: listener.onRotate(-90); break;
		case 1: listener.onRotate(90); break;
		case 2: listener.onFlip(PhotoCell.FLIP_HORIZONTAL); break;
		case 3: listener.onFlip(PhotoCell.FLIP_VERTICAL); break;
		case 4: listener.onFit(FitMode.FILL); break;
		case 5: listener.onFit(FitMode.INSIDE); break;
		case 6: listener.onZoomIn(); break;
		case 7: listener.onZoomOut(); break;
		case 8: listener.onMove(PhotoCell.MOVE_LEFT); break;
		case 9: listener.onMove(PhotoCell.MOVE_UP); break;
		case 10: listener.onMove(PhotoCell.MOVE_RIGHT); break;
		case 11: listener.onMove(PhotoCell.MOVE_DOWN); break;
		case 12: listener.onGravity(Gravity.LEFT); break;
		case 13: listener.onGravity(Gravity.TOP); break;
		case 14: listener.onGravity(Gravity.CENTER); break;
		case 15: listener.onGravity(Gravity.RIGHT); break;
		case 16: listener.onGravity(Gravity.BOTTOM); break;
		// This case is index 17 (Close), and it also catches any tag above 16.
		default: listener.onClose(); break;
		}
	}
}
