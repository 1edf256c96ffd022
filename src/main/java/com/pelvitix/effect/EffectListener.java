package com.pelvitix.effect;

import android.view.View;
import android.widget.SeekBar;

import com.pelvitix.effect.list.EffectKind;

/**
 * A tap on an effect starts it from the current result and shows the amount bar for it; each
 * move of the bar redraws the preview from that starting photo.
 */
public class EffectListener implements SeekBar.OnSeekBarChangeListener {

	private EffectBaseActivity activity;
	private EffectKind kind;

	public EffectListener(EffectBaseActivity activity) {
		this.activity = activity;
	}

	public void onEffectSelected(EffectKind kind) {
		SeekBar bar = activity.amountBar;
		bar.setOnSeekBarChangeListener(null);
		bar.setMax(EffectRender.max(kind));
		bar.setProgress(EffectRender.neutral(kind));
		bar.setOnSeekBarChangeListener(this);
		bar.setVisibility(View.VISIBLE);
		this.kind = kind;
		activity.source = activity.result;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		activity.showResult(EffectRender.render(activity.source, kind, progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
	}
}
