package com.pelvitix.view.redrawview.effect.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.core.bitmap.BitmapUtil;

/**
 * A background drawn over a rect: a small bitmap stretched smoothly (blur) or in large unfiltered
 * cells (mosaic).
 */
public class EffectDrawer {

	protected final Paint paint = new Paint();
	Bitmap bitmap;
	
	public EffectDrawer(Context context){
	}//EffectDrawer
	
	public void setBlurBitmap(Bitmap bitmap){
		this.bitmap = bitmap;
		this.paint.setFilterBitmap(true);
	}//setBlurBitmap
	
	public void setMosaicBitmap(Bitmap bitmap){
		this.bitmap = bitmap;
		this.paint.setFilterBitmap(false);
	}//setMosaicBitmap
	
	public void draw(Canvas canvas, Rect rect){
		if(BitmapUtil.isValid(this.bitmap)){
			canvas.drawBitmap(this.bitmap, null, rect, this.paint);
		}//if
	}//draw
	
	public void recycle(){
		BitmapUtil.recycle(this.bitmap);
		this.bitmap = null;
	}//recycle
	
}//EffectDrawer
