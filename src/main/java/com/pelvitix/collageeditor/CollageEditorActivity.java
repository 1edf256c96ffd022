package com.pelvitix.collageeditor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvitix.collage.layout.EditorTools;
import com.pelvitix.collage.layout.PhotoLayout;
import com.pelvitix.collageeditor.menu.EditorMenuView;
import com.pelvitix.common.image.loader.decoder.BitmapDecoder;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.core.activity.base.BaseActivity;
import com.belnofen.galleresize.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Collage editor: the photos of the "uris" extra in cells on the editor canvas, the menu strip
 * below it (initMenu) and a save control that writes the JPEG to resultUri and calls openShare.
 */
public abstract class CollageEditorActivity extends BaseActivity {

	// the box the canvas may take, in px, and its ratio; selectedRatio is the canvas's own ratio
	protected int collageWidth;
	protected int collageHeight;
	protected float aspectRatio;
	protected float selectedRatio;
	protected FrameLayout rootLayout;
	protected EditorMenuView menuView;
	protected PhotoLayout photoLayout;
	protected EditorTools tools;
	public Uri resultUri;
	private ViewGroup bannerLayout;

	protected abstract void initMenu();

	protected abstract void openShare();

	@Override
	protected int getLayoutId() {
		return R.layout.collage_editor;
	}

	protected boolean hasBanner() {
		return false;
	}

	@Override
	protected boolean isBannerEnabled() {
		return hasBanner();
	}

	@Override
	protected ViewGroup getBannerContainer() {
		return bannerLayout;
	}

	protected void initLayout() {
	}

	@Override
	protected void adjustLayout() {
		initLayout();
	}

	@Override
	protected void initViews() {
		rootLayout = (FrameLayout) findViewById(R.id.editor_root);
		photoLayout = (PhotoLayout) findViewById(R.id.photo_layout);
		bannerLayout = (ViewGroup) findViewById(R.id.editor_banner);
		tools = new EditorTools(this, photoLayout, (ViewGroup) findViewById(R.id.editor_tool_row));
		initMenu();
	}

	@Override
	protected void initData() {
		List<String> uris = getIntent().getStringArrayListExtra("uris");
		List<Bitmap> photos = new ArrayList<Bitmap>();
		int maxSide = getResources().getDisplayMetrics().widthPixels;
		for (String uri : uris) {
			Bitmap photo = BitmapDecoder.decode(this, Uri.parse(uri), maxSide);
			// a photo that won't decode is left out
			if (photo != null) {
				photos.add(photo);
			}
		}
		// with no photo to show the editor closes
		if (photos.isEmpty()) {
			toast.setText(R.string.error_common);
			toast.show();
			finish();
			return;
		}
		photoLayout.setPhotos(photos);
		// RORI is the first photo's own ratio
		photoLayout.setImageRatio((float) photos.get(0).getWidth() / photos.get(0).getHeight());
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.editor_save).setOnClickListener(new SaveClickListener(this));
	}

	/**
	 * Sizes the canvas to the largest box of r inside collageWidth x collageHeight.
	 */
	protected void setRatio(Ratio r) {
		selectedRatio = photoLayout.setRatio(r, collageWidth, collageHeight);
	}

	void save() {
		resultUri = photoLayout.save();
		if (resultUri == null) {
			toast.setText(R.string.save_error);
			toast.show();
			return;
		}
		openShare();
	}

	@Override
	public void release() {
		menuView.recycle();
	}
}
