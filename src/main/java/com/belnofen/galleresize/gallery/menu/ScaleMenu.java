/*
 * Zoom panel whose scale is read and changed directly by its three button listeners, each of which
 * reports to the listener set through setListener. Without a listener, each button leaves scale
 * unchanged.
 */
package com.belnofen.galleresize.gallery.menu;

import android.content.Context;
import android.widget.ImageView;

import com.pelvitix.core.view.BaseMenuView;
import com.belnofen.galleresize.R;

public class ScaleMenu extends BaseMenuView {
	ScaleMenuListener listener;
	/**
	 * Starts at 1. Reset returns it to 1, and the zoom buttons move it in steps of 0.05.
	 */
	float scale=1;
	public ScaleMenu(Context context) {
		super(context);
	}
	public void setListener(ScaleMenuListener l){
		listener=l;
	}

	@Override
	protected int getContentID() {
		return R.layout.menu_gallery_scale;
	}

	@Override
	protected void initViews() {
		ImageView icon= (ImageView)findViewById(R.id.Menu_Gallery_Scale_Reset_Icon);
		icon.setImageResource(android.R.drawable.ic_menu_revert);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.Menu_Gallery_Scale_Reset).setOnClickListener(new ScaleCancelClickListener(this));
		findViewById(R.id.Menu_Gallery_Scale_ZoomOut).setOnClickListener(new ScaleDownClickListener(this));
		findViewById(R.id.Menu_Gallery_Scale_ZoomIn).setOnClickListener(new ScaleUpClickListener(this));
	}
}
