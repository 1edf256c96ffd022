package com.pelvitix.common.paint;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

public class XfermodeUtil {

	/** Draws the source only where the mask already drawn in the layer is, with the mask's alpha. */
	public static final Xfermode MASK_MODE = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	
}//XfermodeUtil
