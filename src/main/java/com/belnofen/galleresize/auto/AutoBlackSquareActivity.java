/*
 * Takes an image shared through ACTION_SEND and processes it with a black Color fill, with no
 * editing step. It shows the processing layout, puts a black ColorDrawer and the Color style into
 * the static EffectState, then passes the image to ImageProcessor with a BlackSquareCallback,
 * which shares the result and closes the activity. AnalyticsAgent is told of each pause and
 * resume.
 */
package com.belnofen.galleresize.auto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.analytics.agent.AnalyticsAgent;
import com.pelvitix.view.redrawview.drawer.color.ColorDrawer;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.gallery.process.EffectState;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.ImageProcessor;

public class AutoBlackSquareActivity extends Activity {
	
	protected void handleSendIntent() {
		
		Intent intent = getIntent();
		String action = intent.getAction();
		String type   = intent.getType();
		
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
				// A SEND with no EXTRA_STREAM ends here. Other actions or non-image types skip
				// every branch and leave the activity open.
				if (imageUri == null) {
					finish();
				} else {
					
					EffectState.style = EffectType.Color;
					
					ColorDrawer drawer = new ColorDrawer(this);
					drawer.setColor(Color.BLACK);
					EffectState.effectDrawer = drawer;
					
					ImageProcessor.running = true;
					ImageProcessor.process(this.getApplication(), imageUri, null, new BlackSquareCallback(this));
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
