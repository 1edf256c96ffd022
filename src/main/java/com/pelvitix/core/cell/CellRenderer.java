/*
 * Lays out one cell rect from its top: a centred square icon, the title in the band under it, and
 * an optional bar. drawTitle reads iconRect, so drawIcon must run first in each draw; the caller
 * sets bitmap and title before draw.
 */
package com.pelvitix.core.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.core.bitmap.BitmapUtil;

/**
 * Draws one strip cell in three hooks: the icon in the upper part, the title below it and, when
 * the cell is selected, a bar along its bottom.
 */
public class CellRenderer {

	protected Context context;
	public Bitmap bitmap;
	public String title;
	protected Rect iconRect = new Rect();
	protected Rect titleRect = new Rect();
	protected Rect textBounds = new Rect();

	public CellRenderer(Context context) {
		this.context = context;
	}

	public void draw(Canvas canvas, Rect rect, Paint paint, boolean selected) {
		drawIcon(canvas, rect, paint);
		drawTitle(canvas, rect, paint);
		if (selected) {
			drawSelection(canvas, rect, paint);
		}
	}

	protected void drawIcon(Canvas canvas, Rect rect, Paint paint) {
		// A 100×160 cell gives min(100, 100) = 100, leaving a 60 px title band below the icon.
		int side = Math.min(rect.width(), rect.height() * 5 / 8);
		iconRect.set(rect.centerX() - side / 2, rect.top, rect.centerX() + side / 2, rect.top + side);
		if (BitmapUtil.isValid(bitmap)) {
			canvas.drawBitmap(bitmap, null, iconRect, paint);
		}
	}

	protected void drawTitle(Canvas canvas, Rect rect, Paint paint) {
		if (title != null) {
			titleRect.set(rect.left, iconRect.bottom, rect.right, rect.bottom);
			paint.setColor(Color.WHITE);
			// Text is 40% of the band, 24 px for a 60 px band; centring uses the text's exact
			// bounds rather than its baseline.
			paint.setTextSize(titleRect.height() * 0.4f);
			paint.getTextBounds(title, 0, title.length(), textBounds);
			canvas.drawText(title, titleRect.centerX() - textBounds.exactCenterX(),
					titleRect.centerY() - textBounds.exactCenterY(), paint);
		}
	}

	protected void drawSelection(Canvas canvas, Rect rect, Paint paint) {
		paint.setColor(Color.YELLOW);
		canvas.drawRect(rect.left, rect.bottom - 6, rect.right, rect.bottom, paint);
		// Left black for the shared paint's next user.
		paint.setColor(Color.BLACK);
	}
}
