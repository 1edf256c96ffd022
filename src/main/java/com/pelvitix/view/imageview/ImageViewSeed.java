package com.pelvitix.view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewSeed extends ImageView {

	public ImageViewSeed(Context context) {
		super(context);
	}

	public ImageViewSeed(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Drops the shown image, so its bitmap can be recycled.
	 */
	public void release() {
		setImageDrawable(null);
	}
}
