/*
 * Base for a single-photo editor whose subclasses supply the menu panel, the effect screen and
 * sharing. initData decodes the intent's photo, binds it to the PhotoLayout, and then creates
 * EditorTools, sizes the container and builds the subclass menu, in that order. setRatio fits the
 * canvas into the container size from initValues, so it only gives sensible results after initData
 * has run. Save taps reach save() through EditorSaveListener. Effect results come back through
 * onActivityResult, which swaps in the new bitmap and recycles the old one.
 */
package com.pelvitix.resizeeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelvitix.collage.layout.EditorTools;
import com.pelvitix.collage.layout.PhotoLayout;
import com.pelvitix.common.bitmap.BitmapHolder;
import com.pelvitix.common.click.BackClickListener;
import com.pelvitix.common.image.loader.decoder.BitmapDecoder;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.core.activity.base.BaseActivity;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.core.display.DisplayUtil;
import com.pelvitix.resizeeditor.menu.MenuPanel;
import com.belnofen.galleresize.R;

/**
 * Editor of one photo (the intent data) on the editor canvas, with a tool strip in the menu
 * container. Save writes the canvas as a JPEG and hands savedUri to startShare().
 */
public abstract class ResizeActivity extends BaseActivity {

	/**
	 * The photo shown on the canvas; onActivityResult replaces it and exitEditor recycles it.
	 */
	protected Bitmap editImage;
	protected int containerWidth;
	protected int containerHeight;
	/**
	 * containerWidth divided by containerHeight; currentRatio starts equal to it and afterwards
	 * holds whatever PhotoLayout.setRatio returns.
	 */
	protected float containerRatio;
	protected float currentRatio;
	protected PhotoLayout photoLayout;
	protected MenuPanel menuPanel;
	protected FrameLayout menuContainer;
	/**
	 * Written by save() just before startShare() runs, so subclasses read it there; it holds null
	 * after a failed save.
	 */
	protected Uri savedUri;
	protected EditorTools tools;

	protected abstract void initMenuPanel();

	protected abstract void startEffect();

	protected abstract void startShare();

	protected boolean isFullScreen() {
		return false;
	}

	@Override
	protected void onPreCreate() {
		if (isFullScreen()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	protected void initViews() {
		photoLayout = (PhotoLayout) findViewById(R.id.photo_layout);
		menuContainer = (FrameLayout) findViewById(R.id.menu_container);
	}

	@Override
	protected void initData() {
		// The decode size is the larger screen side converted from dp to pixels, e.g. 360x640 dp
		// passes dpToPx(640).
		editImage = BitmapDecoder.decode(this, getIntent().getData(),
				DisplayUtil.dpToPx(this, Math.max(screenWidthDp, screenHeightDp)));
		// A null decode means there is no usable photo, so the method shows the common error and
		// closes before anything uses the bitmap.
		if (editImage == null) {
			toast.setText(R.string.error_common);
			toast.show();
			finish();
			return;
		}
		photoLayout.getPhotoCell().setImageBitmap(editImage);
		// Width over height in float, e.g. 4000x3000 gives 1.333; integer division would give 1.
		photoLayout.setImageRatio((float) editImage.getWidth() / editImage.getHeight());
		tools = new EditorTools(this, photoLayout, menuContainer);
		initValues();
		initMenuPanel();
	}

	/**
	 * The canvas area: the screen less the top bar (48 dp) and the menu container (130 dp).
	 */
	protected void initValues() {
		containerWidth = DisplayUtil.dpToPx(this, screenWidthDp);
		// The menu container takes 130 dp and the top bar 48 dp, so a 360x640 dp screen leaves
		// 360x462 dp, about 0.78 wide per unit of height.
		containerHeight = DisplayUtil.dpToPx(this, screenHeightDp - 48 - 130);
		containerRatio = (float) containerWidth / (float) containerHeight;
		currentRatio = containerRatio;
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.snap_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.snap_save).setOnClickListener(new EditorSaveListener(this));
	}

	protected void setRatio(Ratio r) {
		// PhotoLayout fits the ratio into the container size and returns the ratio it applied,
		// which is kept in currentRatio.
		currentRatio = photoLayout.setRatio(r, containerWidth, containerHeight);
	}

	void save() {
		// A null uri means nothing was written, so the editor stays open with a toast and never
		// starts sharing.
		savedUri = photoLayout.save();
		if (savedUri == null) {
			toast.setText(R.string.error_common);
			toast.show();
			return;
		}
		startShare();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// the effect result comes back in the static holder
		if (requestCode == 3 && resultCode == RESULT_OK && BitmapHolder.bitmap != null
				&& BitmapHolder.bitmap != editImage) {
			// Request 3 is taken from the static holder. The identity check skips a result that is
			// already editImage, which would otherwise be recycled while it is still shown.
			Bitmap old = editImage;
			editImage = BitmapHolder.bitmap;
			// Clearing the holder makes this activity the bitmap's only owner, so a later result
			// cannot pick it up again.
			BitmapHolder.bitmap = null;
			photoLayout.getPhotoCell().setImageBitmapKeep(editImage);
			// The old bitmap is recycled only after the cell has been switched to the new one.
			BitmapUtil.recycle(old);
		}
		// Every result, request 3 included, is also passed on to the tools.
		tools.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Frees the photos the editor holds.
	 */
	protected void exitEditor() {
		// Recycles both the shown photo and the canvas state's background image; neither may be
		// drawn after this.
		BitmapUtil.recycle(editImage);
		BitmapUtil.recycle(photoLayout.getState().image);
	}
}
