/*
 * Yes-or-no dialog built from layout dialog_confirm. initListener attaches the two handlers:
 * cancel_text cancels the dialog, and confirm_text calls the listener's onConfirm without closing
 * the dialog.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.content.Context;

import com.pelvitix.common.dialog.BaseDialog;
import com.belnofen.galleresize.R;

public class ConfirmDialog extends BaseDialog {

	/**
	 * Public so ConfirmClickListener can read it. While it is null, confirm does nothing.
	 */
	public ConfirmListener listener;
	
	public ConfirmDialog(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_confirm;
	}//getLayoutId
	
	public void setListener(ConfirmListener listener){
		this.listener = listener;
	}//setListener
	
	@Override
	protected void initView() {
		
	}//initView

	@Override
	protected void initData() {
		
	}//initData

	@Override
	protected void initListener() {
		this.findViewById(R.id.cancel_text).setOnClickListener(new CancelClickListener(this));
		this.findViewById(R.id.confirm_text).setOnClickListener(new ConfirmClickListener(this));
	}//initListener

}//ConfirmDialog
