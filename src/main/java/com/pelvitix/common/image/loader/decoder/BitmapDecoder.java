package com.pelvitix.common.image.loader.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Decodes an image uri so that its longer side is at most maxSide: sampled down by powers of two,
 * then scaled. Returns null when the uri can't be read or decoded.
 */
public class BitmapDecoder {

	public static Bitmap decode(Context context, Uri uri, int maxSide){
		try{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(context, uri, options);
			int side = Math.max(options.outWidth, options.outHeight);
			if(side <= 0){
				return null;
			}//if
			
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			while(side / (options.inSampleSize * 2) >= maxSide){
				options.inSampleSize *= 2;
			}//while
			Bitmap bitmap = decode(context, uri, options);
			if(bitmap == null){
				return null;
			}//if
			
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			int longer = Math.max(width, height);
			if(longer <= maxSide){
				return bitmap;
			}//if
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, width * maxSide / longer), Math.max(1, height * maxSide / longer), true);
			bitmap.recycle();
			return scaled;
		}catch(Exception e){
			return null;
		}//try
	}//decode
	
	private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws Exception{
		InputStream in = context.getContentResolver().openInputStream(uri);
		try{
			return BitmapFactory.decodeStream(in, null, options);
		}finally{
			in.close();
		}//try
	}//decode
	
}//BitmapDecoder
