/*
 * Resize editor screen for the snap mode. It trims the photo container, starts on a square ratio,
 * and pins the snap tool panel to the bottom of the menu container. Panel clicks go through
 * EditorMenuListener back to this activity. Its startEffect and startShare then hand the image to
 * the effect and share screens.
 */
package com.belnofen.galleresize.resize.snap;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvitix.common.bitmap.BitmapHolder;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.common.util.DensityUtil;
import com.pelvitix.resizeeditor.EditorMenuListener;
import com.pelvitix.resizeeditor.ResizeActivity;
import com.belnofen.effect.EffectActivity;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.resize.snap.toolbar.SnapMenuPanel;
import com.belnofen.galleresize.share.ShareActivity;

public class Snap_ResizeActivity extends ResizeActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.photo_resize_snap;
	}

	@Override
	protected void initValues() {
		super.initValues();

		// Trims 2dp from each side before the ratio is computed. For example, 1080x1600 px at
		// density 3 becomes 1074x1594, a ratio of about 0.674.
		containerWidth = containerWidth - DensityUtil.dpToPx(this, 2);
		containerHeight = containerHeight - DensityUtil.dpToPx(this, 2);
		containerRatio = (float) containerWidth / (float) containerHeight;
		// currentRatio starts at the container's own shape, and the setRatio call below then
		// switches it to square.
		currentRatio = containerRatio;

		// Goes through the override below, and because R1_1 is not RORI, photo touch ends up
		// enabled.
		setRatio(Ratio.R1_1);

	}

	@Override
	protected void initMenuPanel() {
		menuPanel = new SnapMenuPanel(this);
		menuPanel.setBackgroundColor(getResources().getColor(
				R.color.action_bar_menu_item_bg));
		((SnapMenuPanel) menuPanel).setListener(new EditorMenuListener(this));

		FrameLayout.LayoutParams infoLp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				DensityUtil.dpToPx(this, 80), Gravity.BOTTOM);
		// The panel is 80dp tall, spans the full width and sits at the bottom.
		menuContainer.addView(menuPanel, infoLp);
	}

	@Override
	protected void startEffect() {
		Intent intent = new Intent(Snap_ResizeActivity.this, EffectActivity.class);
		BitmapHolder.bitmap = editImage;
		// Request code 3 marks the effect result. The image goes through the static BitmapHolder,
		// not through the intent.
		startActivityForResult(intent, 3);
	}

	@Override
	protected void startShare() {
		Intent shareIntent = new Intent(Snap_ResizeActivity.this, ShareActivity.class);
		// ShareActivity receives the image only as the intent data taken from savedUri.
		shareIntent.setData(savedUri);
		startActivity(shareIntent);
	}

	@Override
	public void release() {
		exitEditor();
	}

	@Override
	protected boolean isFullScreen() {
		return true;
	}

	@Override
	protected void setRatio(Ratio r) {
		super.setRatio(r);
		// the original ratio keeps the photo fixed
		if (r == Ratio.RORI) {
			photoLayout.getPhotoCell().setPhotoTouchEnable(false);
		} else {
			photoLayout.getPhotoCell().setPhotoTouchEnable(true);
		}

	}

}
