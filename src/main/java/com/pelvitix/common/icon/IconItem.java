package com.pelvitix.common.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.core.recycle.Recyclable;

/**
 * An entry an IconView shows: load() before it is drawn, recycle() when its cell goes.
 */
public interface IconItem extends Recyclable {

	void load();

	void draw(Canvas canvas, Rect rect, Paint paint, boolean selected);
}
