package com.pelvitix.common.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog built from a layout: sets getLayoutId(), then runs initView, initData and initListener.
 */
public abstract class BaseDialog extends Dialog {

	protected Context context;

	public BaseDialog(Context context) {
		super(context);
		this.context = context;
		setContentView(getLayoutId());
		initView();
		initData();
		initListener();
	}

	protected abstract int getLayoutId();

	protected abstract void initView();

	protected abstract void initData();

	protected abstract void initListener();
}
