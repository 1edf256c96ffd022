/*
 * EffectDrawer variant that ignores the bitmap and fills the given rect with the colour set
 * through setColor.
 */
package com.pelvitix.view.redrawview.drawer.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;

/**
 * Fills the rect with one colour.
 */
public class ColorDrawer extends EffectDrawer {

	public ColorDrawer(Context context){
		super(context);
	}//ColorDrawer
	
	public void setColor(int color){
		// Until this runs, the new Paint draws in its default black.
		this.paint.setColor(color);
	}//setColor
	
	@Override
	public void draw(Canvas canvas, Rect rect){
		canvas.drawRect(rect, this.paint);
	}//draw
	
}//ColorDrawer
