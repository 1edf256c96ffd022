/*
 * With only the one-argument constructor, this view can't be created from a layout file. The hooks
 * run inside this constructor, before subclass field initializers, so they must not rely on
 * subclass fields.
 */
package com.pelvitix.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A view built from a layout: inflates getContentID(), then findViews, initData, initListeners.
 */
public abstract class BaseContentView extends FrameLayout {

	protected Context context;

	public BaseContentView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(getContentID(), this, true);
		findViews();
		initData();
		initListeners();
	}

	protected abstract int getContentID();

	protected abstract void findViews();

	protected abstract void initData();

	protected abstract void initListeners();
}
