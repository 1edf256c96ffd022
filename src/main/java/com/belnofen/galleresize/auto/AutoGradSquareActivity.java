/*
 * Takes an image shared through ACTION_SEND and processes it in the SelfPixcels style. It shows
 * the processing layout, sets the static EffectState, then passes the image to ImageProcessor with
 * a GradSquareCallback, which shares the result and closes the activity. AnalyticsAgent is told of
 * each pause and resume.
 */
package com.belnofen.galleresize.auto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.analytics.agent.AnalyticsAgent;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.gallery.process.EffectState;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.ImageProcessor;

public class AutoGradSquareActivity extends Activity {
	
	protected void handleSendIntent() {
		
		Intent intent = getIntent();
		String action = intent.getAction();
		String type   = intent.getType();
		
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
				if (imageUri == null) {
					finish();
				} else {

					EffectState.style = EffectType.SelfPixcels;
					// Cleared because EffectState is static and may still hold a ColorDrawer from
					// an earlier Color run in this process.
					EffectState.effectDrawer = null;
					
					ImageProcessor.running = true;
					ImageProcessor.process(this.getApplication(), imageUri, null, new GradSquareCallback(this));
				}
			}
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_processing);
		handleSendIntent();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
	}
	
}
