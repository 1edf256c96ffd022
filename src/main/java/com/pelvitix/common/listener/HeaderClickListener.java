package com.pelvitix.common.listener;

import android.app.Activity;

import com.pelvitix.common.click.BackClickListener;

/**
 * A tap on a screen's header (its back arrow and title) closes the screen.
 */
public class HeaderClickListener extends BackClickListener {

	public HeaderClickListener(Activity activity) {
		super(activity);
	}
}
