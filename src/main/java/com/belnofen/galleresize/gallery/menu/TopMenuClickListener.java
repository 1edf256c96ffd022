/*
 * Click handler for one top-menu button, chosen by index 1 to 4. When the menu is enabled, it
 * clears all selections and selects its own button. It then shows that button's count at the
 * current step, sends the effect for that step to the menu listener, and advances the step,
 * wrapping back to 1. Repeated clicks on one button thus cycle through that button's effects.
 */
package com.belnofen.galleresize.gallery.menu;

import android.graphics.Color;
import android.view.View;

import com.pelvitix.view.redrawview.drawer.color.ColorDrawer;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.FrameStyle;

class TopMenuClickListener implements View.OnClickListener{

	/**
	 * 1 blur, 2 mosaic, 3 colour, 4 fade; any other value only clears the selection.
	 */
	private int index = 0;
	final Menu_Home_Top top;

	public TopMenuClickListener(Menu_Home_Top top,int index) {
		this.top = top;
		this.index = index;
	}

	public void onClick(View v) {
		if (top.enabled){
			top.resetSelection();

			if(index == 1){
				// Edit blur
				top.blurButton.setSelected(true);
				top.blurCount.setVisibility(View.VISIBLE);
				// The count shows the step being applied now, not the next one. With blurStep 3 it
				// shows 3, sends SelfBlur and sets blurStep back to 1.
				top.blurCount.setCount(top.blurStep);
				if(top.blurStep == 1){
					// Blur and mosaic effects are sent with a null brush.
					top.menuListener.onStyleSelected(EffectType.SelfBlur50,null);
					top.blurStep=2;
				}else if(top.blurStep == 2){
					top.menuListener.onStyleSelected(EffectType.SelfBlur40,null);
					top.blurStep=3;
				}else if(top.blurStep == 3){
					top.menuListener.onStyleSelected(EffectType.SelfBlur,null);
					top.blurStep=1;
				}
			}

			if(index == 2){
				// Edit mosaic
				top.mosaicButton.setSelected(true);
				top.mosaicCount.setVisibility(View.VISIBLE);
				top.mosaicCount.setCount(top.mosaicStep);
				if(top.mosaicStep == 1){
					top.menuListener.onStyleSelected(EffectType.SelfPixcels,null);
					top.mosaicStep=2;
				}else if(top.mosaicStep == 2){
					top.menuListener.onStyleSelected(EffectType.SelfMosaic,null);
					top.mosaicStep=3;
				}else if(top.mosaicStep == 3){
					top.menuListener.onStyleSelected(EffectType.SelfMosaic40,null);
					top.mosaicStep=4;
				}else if(top.mosaicStep == 4){
					top.menuListener.onStyleSelected(EffectType.SelfMosaic50,null);
					top.mosaicStep=1;
				}
			}

			if(index == 3){
				// Edit color
				top.colorButton.setSelected(true);
				top.colorCount.setVisibility(View.VISIBLE);
				top.colorCount.setCount(top.colorStep);
				if(top.colorStep == 1){
					// A new brush is built on every click. Step 1 gives white and step 2 gives
					// black, and then the cycle restarts.
					ColorDrawer brush = new ColorDrawer(top.context);
					brush.setColor(Color.WHITE);
					top.menuListener.onStyleSelected(EffectType.Color, brush);
					top.colorStep=2;
				}else if(top.colorStep == 2){
					ColorDrawer brush = new ColorDrawer(top.context);
					brush.setColor(Color.BLACK);
					top.menuListener.onStyleSelected(EffectType.Color, brush);
					top.colorStep=1;
				}
			}

			if(index == 4){
				// Edit fade
				top.fadeButton.setSelected(true);
				top.fadeCount.setVisibility(View.VISIBLE);
				top.fadeCount.setCount(top.fadeStep);
				// Seven frame styles cycle here. For example, fadeStep 6 sends Null and moves to
				// 7, and 7 sends Shadow and wraps to 1.
				if (top.fadeStep == 1){
					top.menuListener.onEffectSelected(FrameStyle.Fade);
					top.fadeStep=2;
				}else if (top.fadeStep == 2){
					top.menuListener.onEffectSelected(FrameStyle.Round);
					top.fadeStep=3;
				}else if (top.fadeStep == 3){
					top.menuListener.onEffectSelected(FrameStyle.RoundShadow);
					top.fadeStep=4;
				}else if (top.fadeStep == 4){
					top.menuListener.onEffectSelected(FrameStyle.Color);
					top.fadeStep=5;
				}else if (top.fadeStep == 5){
					top.menuListener.onEffectSelected(FrameStyle.ColorB);
					top.fadeStep=6;
				}else if (top.fadeStep == 6){
					top.menuListener.onEffectSelected(FrameStyle.Null);
					top.fadeStep=7;
				}else if (top.fadeStep == 7){
					top.menuListener.onEffectSelected(FrameStyle.Shadow);
					top.fadeStep=1;
				}

			}
		}
	}
}
