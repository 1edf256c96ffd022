/*
 * Panel that reports the outcome of a save. setText fills its message from a file path,
 * showWithAnimation slides it into view, and a click anywhere on the panel hides it again through
 * HidePopShareListener.
 */
package com.belnofen.galleresize.gallery.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvitix.core.display.DisplayUtil;
import com.pelvitix.core.view.BaseMenuView;
import com.belnofen.galleresize.R;

public class Menu_Home_Pop_Share extends BaseMenuView {
	/**
	 * Found in initViews, and setText writes to it, so setText relies on initViews having run.
	 */
	private TextView messageView;
	public Menu_Home_Pop_Share(Context context) {
		super(context);
	}

	public Menu_Home_Pop_Share(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public Menu_Home_Pop_Share(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getContentID() {
		return R.layout.menu_home_pop_share;
	}

	@Override
	protected void initViews() {
		messageView = (TextView) findViewById(R.id.Menu_Home_Pop_Share_Message);

		ImageView icon = (ImageView) findViewById(R.id.Menu_Home_Pop_Share_Icon);
		icon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListeners() {
		setOnClickListener(new HidePopShareListener(this));
	}

	public void setText(String filepath) {
		// A null or empty path counts as a failed save and shows a fixed message. Any other path
		// is appended to the save_ok string, e.g. save_ok followed by /x/a.jpg.
		if (filepath == null || filepath.equals("")) {
			messageView.setText("Sorry, Save Failed!");
		} else {
			messageView.setText(getResources().getString(R.string.save_ok)
					+ filepath);
		}
	}

	// Slides the panel in from 200dp below its place.
	public void showWithAnimation() {
		// The panel is made visible before the animation starts, so it is drawn while it slides.
		// The animation runs for 500 ms and hands its events to PopShareAnimationListener.
		setVisibility(View.VISIBLE);
		TranslateAnimation anim = new TranslateAnimation(0, 0,
				DisplayUtil.dipToPx(context, 200), 0);
		anim.setDuration(500);
		anim.setAnimationListener(new PopShareAnimationListener(this));
		this.startAnimation(anim);
	}
}
