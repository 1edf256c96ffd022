/*
 * Base custom view: onDraw saves the canvas, calls drawContent and restores to the saved count, so
 * transforms or clips a subclass applies stop there. Every constructor calls init, which creates
 * the shared anti-aliased paint.
 */
package com.pelvitix.view.redrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that draws itself in drawContent with one paint; subclasses set up in init.
 */
public class RedrawView extends View {

	protected Paint paint;

	public RedrawView(Context context) {
		super(context);
		init(context);
	}

	public RedrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RedrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	protected void init(Context context) {
		// An init override must call super, or paint stays null when drawContent uses it.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = canvas.save();
		drawContent(canvas);
		canvas.restoreToCount(count);
	}

	public void drawContent(Canvas canvas) {
	}
}
