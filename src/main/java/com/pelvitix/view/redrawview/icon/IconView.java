/*
 * Strip cell that holds one IconItem and draws it through RedrawView's drawContent. On each draw
 * it sizes a reused rect to the view's full bounds and hands the icon that rect, the shared paint
 * and the view's selected state.
 */
package com.pelvitix.view.redrawview.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.pelvitix.common.icon.IconItem;
import com.pelvitix.view.redrawview.RedrawView;

/**
 * One strip cell: draws its IconItem over the whole view, marked when selected.
 */
public class IconView extends RedrawView {

	private IconItem icon;
	/**
	 * Reused on every draw so onDraw does not allocate.
	 */
	private Rect rect = new Rect();

	public IconView(Context context) {
		super(context);
	}

	public IconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setIcon(IconItem icon) {
		this.icon = icon;
		// Redraws so the new icon appears at once.
		invalidate();
	}

	public IconItem getIcon() {
		return icon;
	}

	/**
	 * Frees the icon's resources but keeps the reference in place.
	 */
	public void recycle() {
		if (icon != null) {
			icon.recycle();
		}
	}

	@Override
	public void drawContent(Canvas canvas) {
		// With no icon set, the view draws nothing.
		if (icon != null) {
			rect.set(0, 0, getWidth(), getHeight());
			icon.draw(canvas, rect, paint, isSelected());
		}
	}
}
