package com.pelvitix.common.activity.share;

import android.net.Uri;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelvitix.core.activity.base.BaseActivity;

/**
 * Share screen for the image in the intent data. Subclasses give the layout and the root view
 * and may ask for full screen.
 */
public abstract class BaseShareActivity extends BaseActivity {
	protected Uri imageUri;

	@Override
	protected void onPreCreate() {
		imageUri = getIntent().getData();
		if (isFullScreen()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		initValues();
	}

	protected boolean isFullScreen() {
		return false;
	}

	// The screen's root layout.
	protected abstract ViewGroup getMainLayout();

	// Values set before the layout is made.
	protected void initValues() {
	}
}
