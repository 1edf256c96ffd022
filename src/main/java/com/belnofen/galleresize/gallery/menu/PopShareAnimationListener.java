package com.belnofen.galleresize.gallery.menu;

import android.view.animation.Animation;

/**
 * The panel is already visible when its slide starts, so the animation's events need no action.
 */
class PopShareAnimationListener implements Animation.AnimationListener {
	final Menu_Home_Pop_Share share;

	PopShareAnimationListener(Menu_Home_Pop_Share share) {
		this.share = share;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
