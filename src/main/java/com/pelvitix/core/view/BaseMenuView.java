/*
 * All three constructors funnel into init, so creation from code and from a layout file behave
 * alike. The hooks run inside the superclass constructor, before the subclass's field
 * initializers, so they must not rely on subclass fields.
 */
package com.pelvitix.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A menu built from a layout: inflates getContentID(), then initViews, initData, initListeners.
 */
public abstract class BaseMenuView extends FrameLayout {

	public Context context;

	public BaseMenuView(Context context) {
		super(context);
		init(context);
	}

	public BaseMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BaseMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// Attached to this frame, so initViews can find the inflated views by id.
		LayoutInflater.from(context).inflate(getContentID(), this, true);
		initViews();
		initData();
		initListeners();
	}

	protected abstract int getContentID();

	protected abstract void initViews();

	protected abstract void initData();

	protected abstract void initListeners();
}
