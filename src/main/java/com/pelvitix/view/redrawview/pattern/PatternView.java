/*
 * Paints up to two repeating bitmap layers over the whole view: a static layer tiled at half size,
 * and a touched layer that follows a finger drag. onTouchEvent stores the down point and the
 * latest point, then invalidates. drawContent shifts the canvas by the difference between those
 * points before painting the touched layer. Each setter builds a new shader and redraws.
 */
package com.pelvitix.view.redrawview.pattern;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelvitix.view.redrawview.RedrawView;

public class PatternView extends RedrawView {
	
	private Shader  staticShader;
	public  Bitmap  staticPattern;
	private Matrix  staticMatrix = new Matrix();
	
	private Shader  touchedShader;
	public  Bitmap  touchedPattern;
	private Matrix  touchedMatrix;
	
	private float touchX, touchY;
	private float downX,  downY;
	
	public PatternView(Context context) {
		super(context);
	}
	
	public PatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PatternView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void init(Context context) {
		super.init(context);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
	}
	
	@Override
	public void drawContent(Canvas canvas) {
		
		// drawPaint fills the whole clip, and REPEAT tiling makes the bitmap cover it in both
		// directions.
		if (staticShader != null) {
			paint.setShader(staticShader);
			canvas.drawPaint(paint);
		}
		
		if (touchedShader != null) {
			// The offset is the latest point minus the down point. With down at (100, 50) and a
			// move to (130, 40), the tiles shift by (30, -10). A new down resets the offset to
			// zero, so drags do not add up.
			canvas.translate(touchX - downX, touchY - downY);
			paint.setShader(touchedShader);
			canvas.drawPaint(paint);
		}
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		float x = event.getX();
		float y = event.getY();
		
		switch (event.getAction()) {
			
			case MotionEvent.ACTION_MOVE:
				touchX = x;
				touchY = y;
				this.invalidate();
				break;
				
			case MotionEvent.ACTION_DOWN:
				touchX = downX = x;
				touchY = downY = y;
				this.invalidate();
				break;
				
			case MotionEvent.ACTION_UP:
				super.performClick();
				this.invalidate();
				break;
		}
		
		// Returning true for every action keeps the rest of the gesture coming to this view.
		return true;
	}
	
	
	
	public void setStaticPattern(Bitmap staticPattern) {
		this.staticPattern = staticPattern;
		staticShader = new BitmapShader(this.staticPattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		// A 0.5 scale draws each tile at half the bitmap's width and height.
		staticMatrix.setScale(0.5f, 0.5f);
		staticShader.setLocalMatrix(staticMatrix);
		this.invalidate();
	}
	
	public void setTouchedPattern(Bitmap touchedPattern) {
		this.touchedPattern = touchedPattern;
		touchedShader = new BitmapShader(this.touchedPattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		touchedShader.setLocalMatrix(touchedMatrix);
		this.invalidate();
	}
	
}
