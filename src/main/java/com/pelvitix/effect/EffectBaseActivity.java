package com.pelvitix.effect;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.belnofen.effect.tools.EffectToolBar;
import com.belnofen.galleresize.R;
import com.pelvitix.common.bitmap.BitmapHolder;
import com.pelvitix.common.click.BackClickListener;
import com.pelvitix.core.activity.base.BaseActivity;

/**
 * The effect screen: the photo handed in BitmapHolder, the effect strip a subclass adds in
 * setupViews, and an amount bar. Apply hands the result back in BitmapHolder with RESULT_OK; back
 * leaves BitmapHolder as it was.
 */
public abstract class EffectBaseActivity extends BaseActivity implements View.OnClickListener {

	protected FrameLayout rootLayout;
	protected EffectToolBar effectBar;
	protected ImageView preview;
	protected SeekBar amountBar;
	/** the photo the chosen effect is drawn from */
	protected Bitmap source;
	protected Bitmap result;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_effect;
	}

	@Override
	protected void initViews() {
		rootLayout = (FrameLayout) findViewById(R.id.effect_root);
		preview = (ImageView) findViewById(R.id.effect_preview);
		amountBar = (SeekBar) findViewById(R.id.effect_amount);
		preview.setVisibility(hasPreview() ? View.VISIBLE : View.GONE);
		setupViews();
	}

	@Override
	protected void initData() {
		// with no photo handed in the screen closes, RESULT_CANCELED
		if (BitmapHolder.bitmap == null) {
			toast.setText(R.string.error_common);
			toast.show();
			finish();
			return;
		}
		showResult(BitmapHolder.bitmap);
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.effect_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.effect_apply).setOnClickListener(this);
	}

	protected boolean hasPreview() {
		return false;
	}

	protected void setupViews() {
	}

	protected void showResult(Bitmap bitmap) {
		result = bitmap;
		preview.setImageBitmap(bitmap);
	}

	/** the apply button */
	@Override
	public void onClick(View view) {
		BitmapHolder.bitmap = result;
		setResult(RESULT_OK);
		finish();
	}
}
