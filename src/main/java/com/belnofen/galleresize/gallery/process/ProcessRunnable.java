/*
 * Turns one source image into a square JPEG. run decodes the source, fills a square as wide as the
 * longer source edge with a background effect and a dark overlay, draws the photo centred in the
 * chosen frame, may add a corner badge, saves the result and reports through the processor's
 * ResultListener. createBackground and drawFrame are static and read ImageSettings or EffectState
 * depending on ImageProcessor.running. All per-job state lives in the shared ImageProcessor: run
 * writes its sourceBitmap, effectDrawer, resultUri and resultPath. Failures reach the listener as
 * a null uri.
 */
package com.belnofen.galleresize.gallery.process;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.pelvitix.common.bitmap.BitmapCheck;
import com.pelvitix.common.bitmap.BitmapRecycler;
import com.pelvitix.common.bitmap.BitmapScaler;
import com.pelvitix.common.blur.BlurUtil;
import com.pelvitix.common.device.SdkUtil;
import com.pelvitix.core.geometry.RectUtil;
import com.pelvitix.common.image.loader.decoder.BitmapDecoder;
import com.pelvitix.common.naming.FileNameUtil;
import com.pelvitix.common.paint.XfermodeUtil;
import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.application.GalleresizeApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProcessRunnable implements Runnable{
	
	/**
	 * Shared with the caller. run fills its bitmap and result fields, and saveBitmap reads its
	 * context.
	 */
	final ImageProcessor processor;
	
	ProcessRunnable(ImageProcessor processor){
		this.processor = processor;
	}//ProcessRunnable
	
	/**
	 * Writes into a folder named after app_name on external storage. mkdir creates only that last
	 * level. The scan afterwards registers the file with the media store. Null when the file
	 * can't be written whole.
	 */
	private Uri saveBitmap(Bitmap bitmap){
		File path = new File(Environment.getExternalStorageDirectory().getPath() + "/" + this.processor.context.getResources().getString(R.string.app_name) + "/");
		// If mkdir fails, the FileOutputStream below throws FileNotFoundException and the method
		// returns null.
		if(!path.exists()){
			path.mkdir();
		}//if
		
		// resultPath is set before the write, so after a failed write the processor still holds
		// this path, and run reports it next to a null uri. Callers should test the uri, not the
		// path.
		this.processor.resultPath = path.getAbsolutePath() + "/Gr_" + FileNameUtil.createName() + ".jpg";
		try (FileOutputStream fos = new FileOutputStream(this.processor.resultPath)) {
			// JPEG stores no alpha, so any transparent area of the square loses its transparency.
			// compress answers false when the stream fails, a full storage for one.
			if(!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)){
				return null;
			}//if
			// try-with-resources closes the stream after the flush, and also on the early return
			// above.
			fos.flush();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}//try
		
		// The scan is asynchronous. The file uri is returned at once, and a failed scan only shows
		// a toast later through ScanCompletedListener.
		MediaScannerConnection.scanFile(this.processor.context, new String[]{this.processor.resultPath}, null, new ScanCompletedListener(this));
		return Uri.fromFile(new File(this.processor.resultPath));
	}//saveBitmap
	
	/**
	 * The background a run builds from the source for the Self styles, or null for the others;
	 * the square maker's grid previews build theirs with it too.
	 */
	public static EffectDrawer createBackground(Context context, Bitmap source){
		// Stays null for Null, Color, Gradient, Pattern, Image and SelfCenter. While running, only
		// EffectState's SelfBlur and SelfPixcels build anything.
		EffectDrawer effectDrawer = null;
		Bitmap blur = null;
		
		// ImageSettings.style picks the branch, or EffectState.style while running, so one
		// branch matches at most.
		if((!ImageProcessor.running && ImageSettings.style == EffectType.SelfBlur) || (ImageProcessor.running && EffectState.style == EffectType.SelfBlur)){
			// The three blur styles differ only in the arguments passed. SelfBlur uses scale 30,
			// 30 with radius 5, SelfBlur40 uses the same scale with radius 3, and SelfBlur50 uses
			// radius 1, or scale 80, 80 with radius 3 when checkSdk fails.
			blur = BlurUtil.blur(BitmapScaler.scale(source, 30, 30), 5, true);
			effectDrawer = new EffectDrawer(context);
			effectDrawer.setBlurBitmap(blur);
		}//if
		
		if(!ImageProcessor.running && ImageSettings.style == EffectType.SelfBlur40){
			blur = BlurUtil.blur(BitmapScaler.scale(source, 30, 30), 3, true);
			effectDrawer = new EffectDrawer(context);
			effectDrawer.setBlurBitmap(blur);
		}//if
		
		if(!ImageProcessor.running && ImageSettings.style == EffectType.SelfBlur50){
			// Scale and blur radius differ below GINGERBREAD, by SdkUtil.checkSdk.
			if(SdkUtil.checkSdk(Build.VERSION_CODES.GINGERBREAD)){
				blur = BlurUtil.blur(BitmapScaler.scale(source, 30, 30), 1, true);
			}else{
				blur = BlurUtil.blur(BitmapScaler.scale(source, 80, 80), 3, true);
			}//if
			effectDrawer = new EffectDrawer(context);
			effectDrawer.setBlurBitmap(blur);
		}//if
		
		if((!ImageProcessor.running && ImageSettings.style == EffectType.SelfPixcels) || (ImageProcessor.running && EffectState.style == EffectType.SelfPixcels)){
			// SelfPixcels uses scale 2, 2 with no blur call, yet it is still handed to
			// setBlurBitmap.
			blur = BitmapScaler.scale(source, 2, 2);
			effectDrawer = new EffectDrawer(context);
			effectDrawer.setBlurBitmap(blur);
		}//if
		
		if(!ImageProcessor.running && ImageSettings.style == EffectType.SelfMosaic){
			// The mosaic styles skip blurring and use setMosaicBitmap with scale 30, 50, or 30 (80
			// when checkSdk fails).
			blur = BitmapScaler.scale(source, 30, 30);
			effectDrawer = new EffectDrawer(context);
			effectDrawer.setMosaicBitmap(blur);
		}//if
		
		if(!ImageProcessor.running && ImageSettings.style == EffectType.SelfMosaic40){
			blur = BitmapScaler.scale(source, 50, 50);
			effectDrawer = new EffectDrawer(context);
			effectDrawer.setMosaicBitmap(blur);
		}//if
		
		if(!ImageProcessor.running && ImageSettings.style == EffectType.SelfMosaic50){
			if(SdkUtil.checkSdk(Build.VERSION_CODES.GINGERBREAD)){
				blur = BitmapScaler.scale(source, 30, 30);
			}else{
				blur = BitmapScaler.scale(source, 80, 80);
			}//if
			effectDrawer = new EffectDrawer(context);
			effectDrawer.setMosaicBitmap(blur);
		}//if
		// The caller owns the drawer it gets back. run recycles it only when it built it here.
		return effectDrawer;
	}//createBackground
	
	/**
	 * Draws the bitmap into destRect in ImageSettings.frameStyle, with frames of the given stroke;
	 * the square maker's grid previews draw their photos with it too.
	 */
	public static void drawFrame(Canvas canvas, Bitmap bitmap, RectF destRect, int stroke, Paint paint){
		//空白
		if(ImageSettings.frameStyle == FrameStyle.Null || ImageProcessor.running){
			// Every other branch also needs running to be false and tests its own style, so at
			// most one branch draws.
			canvas.drawBitmap(bitmap, null, destRect, paint);
		}//if
		
		//单色
		if(ImageSettings.frameStyle == FrameStyle.Color && !ImageProcessor.running){
			canvas.drawBitmap(bitmap, null, destRect, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.WHITE);
			// The integer arithmetic keeps the border inside the photo. With stroke 28, the width
			// is 14 and the inset 7, so the line covers 0 to 14 pixels in from destRect's edge.
			paint.setStrokeWidth(stroke / 2);
			canvas.drawRect(destRect.left + stroke / 4, destRect.top + stroke / 4, destRect.right - stroke / 4, destRect.bottom - stroke / 4, paint);
			// The paint belongs to the caller and is reused, so its style goes back to FILL. The
			// color is left at white.
			paint.setStyle(Paint.Style.FILL);
		}//if
		
		//黑框
		if(ImageSettings.frameStyle == FrameStyle.ColorB && !ImageProcessor.running){
			canvas.drawBitmap(bitmap, null, destRect, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.BLACK);
			paint.setStrokeWidth(stroke / 2);
			canvas.drawRect(destRect.left + stroke / 4, destRect.top + stroke / 4, destRect.right - stroke / 4, destRect.bottom - stroke / 4, paint);
			paint.setStyle(Paint.Style.FILL);
		}//if
		
		//阴影
		if(ImageSettings.frameStyle == FrameStyle.Shadow && !ImageProcessor.running){
			paint.setColor(Color.BLACK);
			// The black rect casts a shadow with radius stroke. Radius 0 then removes the shadow
			// layer, and the photo drawn on top covers the rect, so only the shadow outside it
			// shows.
			paint.setShadowLayer(stroke, 0, 0, Color.BLACK);
			canvas.drawRect(destRect, paint);
			paint.setShadowLayer(0, 0, 0, Color.BLACK);
			canvas.drawBitmap(bitmap, null, destRect, paint);
		}//if
		
		//圆形
		if(ImageSettings.frameStyle == FrameStyle.Round && !ImageProcessor.running){
			// The rounded rect, with radii stroke and 1.5 times stroke (28 and 42 for stroke 28),
			// goes into its own layer. The bitmap drawn with MASK_MODE then combines with it
			// rather than with the background, and restoreToCount puts the layer onto the canvas.
			int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
			canvas.drawRoundRect(destRect, stroke, stroke * 1.5f, paint);
			paint.setXfermode(XfermodeUtil.MASK_MODE);
			canvas.drawBitmap(bitmap, null, destRect, paint);
			paint.setXfermode(null);
			canvas.restoreToCount(sc);
		}//if
		
		//圆形阴影
		if(ImageSettings.frameStyle == FrameStyle.RoundShadow && !ImageProcessor.running){
			int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
			canvas.drawRoundRect(destRect, stroke, stroke * 1.5f, paint);
			paint.setXfermode(XfermodeUtil.MASK_MODE);
			canvas.drawBitmap(bitmap, null, destRect, paint);
			paint.setXfermode(null);
			canvas.restoreToCount(sc);
			paint.setColor(Color.BLACK);
			// This runs after the layer is restored, so it draws on the main canvas. OUTER blur
			// paints only outside the path, whose eight radii repeat the drawRoundRect corners, so
			// the photo stays uncovered.
			paint.setMaskFilter(new BlurMaskFilter(stroke, BlurMaskFilter.Blur.OUTER));
			Path sp = new Path();
			sp.addRoundRect(destRect, new float[] {stroke, stroke * 1.5f, stroke, stroke * 1.5f, stroke, stroke * 1.5f, stroke, stroke * 1.5f}, Path.Direction.CW);
			canvas.drawPath(sp, paint);
			paint.setMaskFilter(null);
		}//if
		
		//渐隐
		if(ImageSettings.frameStyle == FrameStyle.Fade && !ImageProcessor.running){
			int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
			
			paint.setColor(Color.BLACK);
			paint.setMaskFilter(new BlurMaskFilter(stroke, BlurMaskFilter.Blur.NORMAL));
			// The black rect is inset by stroke and blurred by stroke, so its edge fades over
			// roughly stroke pixels on both sides of that inset. The bitmap drawn with MASK_MODE
			// in the same layer is combined with this soft rect.
			canvas.drawRect(destRect.left + stroke, destRect.top + stroke, destRect.right - stroke, destRect.bottom - stroke, paint);
			paint.setMaskFilter(null);
			
			paint.setXfermode(XfermodeUtil.MASK_MODE);
			canvas.drawBitmap(bitmap, null, destRect, paint);
			paint.setXfermode(null);
			canvas.restoreToCount(sc);
		}//if
	}//drawFrame
	
	@Override
	public void run() {
		try{
			// The decoder is given GalleresizeApplication.gridSize.
			this.processor.sourceBitmap = BitmapDecoder.decode(this.processor.context, this.processor.sourceUri, GalleresizeApplication.gridSize);
			// Here the listener gets null, null and the run ends without touching the processor's
			// other state.
			if(BitmapCheck.isInvalid(this.processor.sourceBitmap)){
				if(this.processor.listener != null){
					this.processor.listener.onResult(null, null);
				}//if
				
				return;
			}//if
			
			boolean isAutoEffect = false;
			
			// A drawer passed to process is used and left to the caller. A null one is built here
			// from the source and recycled after its single draw.
			if(this.processor.effectDrawer == null){
				isAutoEffect = true;
				this.processor.effectDrawer = createBackground(this.processor.context, this.processor.sourceBitmap);
				
			}//if
			
			int srcWidth = this.processor.sourceBitmap.getWidth();
			int srcHeight = this.processor.sourceBitmap.getHeight();
			// The square's side is the longer edge, so a 1200 by 800 source gives a 1200 by 1200
			// result.
			int size = srcWidth > srcHeight ? srcWidth : srcHeight;
			Bitmap result = null;
			
			try{
				result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(result);
				
				if(this.processor.effectDrawer != null){
					this.processor.effectDrawer.draw(canvas, new Rect(0, 0, size, size));
					// Alpha 80 of 255 darkens the background by about 31 percent. This only
					// happens when a background drawer exists.
					canvas.drawColor(Color.argb(80, 0, 0, 0));
				}//if
				
				if(isAutoEffect && this.processor.effectDrawer != null){
					this.processor.effectDrawer.recycle();
				}//if
				
				// The second drawer is drawn over the darkened background and under the photo, and
				// it is not darkened itself.
				if(!ImageProcessor.running && ImageSettings.effectDrawer != null){
					ImageSettings.effectDrawer.draw(canvas, new Rect(0, 0, size, size));
				}else if(ImageProcessor.running && EffectState.effectDrawer != null){
					EffectState.effectDrawer.draw(canvas, new Rect(0, 0, size, size));
				}//if
				
				RectF destRect;
				RectF imageRect = new RectF(0, 0, srcWidth, srcHeight);
				// The border and shadow width grow with the image. A size of 1200 gives 1200 / 35
				// = 34 in integer division.
				int stroke = size / 35;
				
				// The photo is centred on the shorter axis. For 1200 by 800, top is (1200 - 800) /
				// 2 = 200 and bottom is 1000. A square source takes the else branch with left 0.
				if(srcWidth > srcHeight){
					imageRect.top = (srcWidth - srcHeight) / 2;
					imageRect.bottom = imageRect.top + srcHeight;
				}else{
					imageRect.left = (srcHeight - srcWidth) / 2;
					imageRect.right = imageRect.left + srcWidth;
				}//if
				
				if(!ImageProcessor.running){
					// Only outside running does ImageSettings.scale (1 by default) apply, through
					// RectUtil.scale. While running, the centred rect is used as is.
					destRect = RectUtil.scale(imageRect, ImageSettings.scale);
				}else{
					destRect = imageRect;
				}//if
				
				drawFrame(canvas, this.processor.sourceBitmap, destRect, stroke, this.processor.paint);
				
				//贴图
				if(!ImageProcessor.running && BitmapCheck.isValid(ImageSettings.frameBitmap)){
					Path path = new Path();
					Rect rect = new Rect();
					// Style and color are set again because drawFrame leaves the shared paint at
					// whatever its branch chose.
					this.processor.paint.setStyle(Paint.Style.FILL);
					this.processor.paint.setColor(ImageSettings.frameColor);
					// For size 1200, the frameColor triangle has corners (1200,1200), (1200,840)
					// and (840,1200), and the badge bitmap fills the square from 960 to 1200 on
					// both axes, inside that triangle.
					path.moveTo(size, size);
					path.lineTo(size, size - size * 0.3f);
					path.lineTo(size - size * 0.3f, size);
					canvas.drawPath(path, this.processor.paint);
					
					rect.left = (int) (size - size * 0.2);
					rect.top = (int) (size - size * 0.2);
					rect.right = size;
					rect.bottom = size;
					canvas.drawBitmap(ImageSettings.frameBitmap, null, rect, this.processor.paint);
				}//if
				
			}catch(Exception e){
				BitmapRecycler.recycle(result);
			}//try
			
			// An exception while drawing drops the result above, so nothing is saved and the
			// listener gets a null uri.
			try{
				if(BitmapCheck.isValid(result)){
					// saveBitmap sets resultPath and returns the file uri, or null when the write
					// failed.
					this.processor.resultUri = this.saveBitmap(result);
					BitmapRecycler.recycle(result);
				}//if
				// The source is recycled whether or not a result was saved.
				BitmapRecycler.recycle(this.processor.sourceBitmap);
				// running is cleared before the listener is called, so code started from onResult
				// sees it false.
				ImageProcessor.running = false;
				if(this.processor.listener != null){
					this.processor.listener.onResult(this.processor.resultUri, this.processor.resultPath);
				}//if
				// This return skips the null report below. An exception anywhere before it lands
				// in one of the empty catches and falls through to that report.
				return;
			}catch(Exception e){}//try
		}catch(Exception e){}//try
		
		// Reached only after an exception. It reports null, null even if resultUri or resultPath
		// were already set.
		if(this.processor.listener != null){
			this.processor.listener.onResult(null, null);
		}//if
	}//run
	
}//ProcessRunnable
