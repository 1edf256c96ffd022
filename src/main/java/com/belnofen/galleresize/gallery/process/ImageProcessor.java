/*
 * Runs one image job in the background. process builds a fresh processor, and init stores the
 * context, source uri, optional effect drawer and listener, and turns on the paint's anti-alias,
 * dither and bitmap filtering. start hands the processor to a new thread running ProcessRunnable,
 * which fills in the bitmap and result fields and calls the listener from that thread.
 */
package com.belnofen.galleresize.gallery.process;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;

import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;

public class ImageProcessor{

	/**
	 * Shared by every processor. While it is true, createBackground, drawFrame and run read
	 * EffectState and draw plainly. run sets it back to false before reporting a finished save.
	 */
	public static boolean running = false;
	
	Context context;
	ResultListener listener;
	/** 源图地址*/
	Uri sourceUri;
	/** 源图*/
	Bitmap sourceBitmap;
	/** 结果地址*/
	Uri resultUri;
	/** 结果路径*/
	String resultPath;
	/** 特效绘制器*/
	EffectDrawer effectDrawer;
	/** Paint*/
	Paint paint;
	
	public ImageProcessor(){
		super();
		this.paint = new Paint();
		this.resultUri = null;
		this.resultPath = null;
	}//ImageProcessor
	
	/**
	 * Returns at once. The result arrives later through listener.onResult on the worker thread,
	 * not the caller's.
	 */
	static public void process(Context context, Uri uri, EffectDrawer effect, ResultListener listener){
		ImageProcessor processor = new ImageProcessor();
		processor.init(context, uri, effect,listener);
		
		processor.start();
	}//process
	
	private void init(Context context, Uri uri, EffectDrawer effect, ResultListener listener){
		this.context = context;
		this.sourceUri = uri;
		this.effectDrawer = effect;
		this.listener = listener;
		this.paint.setAntiAlias(true);
		this.paint.setDither(true);
		this.paint.setFilterBitmap(true);
	}//init
	
	public void start(){
		new Thread(new ProcessRunnable(this)).start();
	}//start
	
}//ImageProcessor
