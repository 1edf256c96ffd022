/*
 * Top effect menu with four buttons (blur, mosaic, colour, fade), each paired with a CountView
 * that shows its step. TopMenuClickListener reads and advances the package-private step fields and
 * calls the TopMenuListener, so setMenuListener must be called before any enabled click. Blur
 * starts selected, and every count starts at 1.
 */
package com.belnofen.galleresize.gallery.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelvitix.core.view.BaseMenuView;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.view.CountView;

//主界面顶部的菜单
public class Menu_Home_Top extends BaseMenuView {
	/**
	 * Read by TopMenuClickListener; while this is false, button clicks are ignored.
	 */
	boolean enabled = true;
	/**
	 * Step each button will apply next, cycling from 1. The click listener shows it in the
	 * matching count before advancing it.
	 */
	int blurStep = 1;
	int fadeStep = 1;
	int mosaicStep = 1;
	int colorStep = 1;
	TopMenuListener menuListener;
	View blurButton;
	View mosaicButton;
	View colorButton;
	View fadeButton;
	CountView blurCount;
	CountView fadeCount;
	CountView mosaicCount;
	CountView colorCount;

	@Override
	protected int getContentID() {
		return R.layout.menu_home_top;
	}

	public Menu_Home_Top(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Menu_Home_Top(Context context) {
		super(context);
	}

	public void setEnable(boolean enable) {
		// Whatever the value, every selection is cleared and all counts are hidden.
		this.enabled = enable;
		resetSelection();
	}

	public void setMenuListener(TopMenuListener ml) {
		this.menuListener = ml;
	}

	@Override
	protected void initViews() {
		blurButton = findViewById(R.id.Menu_Home_Top_Blur);
		mosaicButton = findViewById(R.id.Menu_Home_Top_Mosaic);
		fadeButton = findViewById(R.id.Menu_Home_Top_Fade);
		colorButton = findViewById(R.id.Menu_Home_Top_Color);
		blurButton.setSelected(true);

		blurCount = (CountView)findViewById(R.id.Menu_Home_Top_Blur_Count);
		blurCount.setCount(blurStep);
		fadeCount = (CountView)findViewById(R.id.Menu_Home_Top_Fade_Count);
		fadeCount.setCount(fadeStep);
		mosaicCount = (CountView)findViewById(R.id.Menu_Home_Top_Mosaic_Count);
		mosaicCount.setCount(mosaicStep);
		colorCount = (CountView)findViewById(R.id.Menu_Home_Top_Color_Count);
		colorCount.setCount(colorStep);
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void initListeners() {
		// The index picks the branch in TopMenuClickListener: 1 blur, 2 mosaic, 3 colour, 4 fade.
		blurButton.setOnClickListener(new TopMenuClickListener(this, 1));
		mosaicButton.setOnClickListener(new TopMenuClickListener(this, 2));
		colorButton.setOnClickListener(new TopMenuClickListener(this, 3));
		fadeButton.setOnClickListener(new TopMenuClickListener(this, 4));
	}
	
	/**
	 * Runs before each selection, so only the clicked button ends up selected with its count
	 * visible.
	 */
	final void resetSelection(){
		blurButton.setSelected(false);
		fadeButton.setSelected(false);
		mosaicButton.setSelected(false);
		colorButton.setSelected(false);

		blurCount.setVisibility(View.INVISIBLE);
		fadeCount.setVisibility(View.INVISIBLE);
		mosaicCount.setVisibility(View.INVISIBLE);
		colorCount.setVisibility(View.INVISIBLE);
	}
}
