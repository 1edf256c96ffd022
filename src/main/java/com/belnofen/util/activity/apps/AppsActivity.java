/*
 * Activity whose only behaviour is a store control that opens a market: search for the publisher's
 * apps with ACTION_VIEW.
 */
package com.belnofen.util.activity.apps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvitix.core.activity.base.BaseActivity;
import com.belnofen.galleresize.R;

/**
 * The maker's other apps: one control opens their list in the store.
 */
public class AppsActivity extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_apps;
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.apps_store).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Whatever installed app handles the market scheme resolves this uri.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:belnofen")));
			}
		});
	}
}
