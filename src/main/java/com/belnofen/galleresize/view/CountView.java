package com.belnofen.galleresize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Small label showing a step number beside a menu button.
 */
public class CountView extends TextView {

	public CountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCount(int count) {
		setText(String.valueOf(count));
	}
}
