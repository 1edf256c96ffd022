/*
 * Activity with a preview whose setupViews adds an EffectToolBar to the inherited root layout and
 * sends the bar's events to an EffectListener bound to this activity.
 */
package com.belnofen.effect;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.pelvitix.common.screen.ScreenUtil;
import com.pelvitix.effect.EffectBaseActivity;
import com.pelvitix.effect.EffectListener;
import com.belnofen.effect.tools.EffectToolBar;

public class EffectActivity extends EffectBaseActivity {

	@Override
	protected boolean hasPreview() {
		return true;
	}
	
	@Override
	protected void setupViews() {
		effectBar = new EffectToolBar(this);
		effectBar.setListener(new EffectListener(this));
		// The bar is full width, 80 dp tall after dip2px, and pinned to the bottom of the root
		// layout.
		rootLayout.addView(effectBar, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, 
				ScreenUtil.dip2px(context, 80.0f), 
				Gravity.BOTTOM));
	}
	
}
