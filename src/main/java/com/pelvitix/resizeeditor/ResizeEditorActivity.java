/*
 * Single-photo editor built from overridable hooks. initData stores the intent data as imageUri
 * and then runs prepareData, loadImage, computeLayout and createBottomMenu, in that order; of
 * these only loadImage does work here. loadImage decodes and converts the photo, binds it to the
 * canvas, derives a small thumbnail, and builds a blurred background from it when hasPreview is
 * true. Tool panels are stacked in menuContainer and cleared by resetPanels. A save records the
 * file path and calls showResizeMenu, and release recycles the four bitmaps the activity holds.
 */
package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belnofen.galleresize.R;
import com.pelvitix.collage.layout.EditorTools;
import com.pelvitix.collage.layout.PhotoLayout;
import com.pelvitix.collage.panel.PhotoEditPanel;
import com.pelvitix.common.bitmap.BitmapConverter;
import com.pelvitix.common.bitmap.BitmapScaler;
import com.pelvitix.common.blur.BlurUtil;
import com.pelvitix.common.flag.FlagUtil;
import com.pelvitix.common.image.loader.decoder.BitmapDecoder;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.core.activity.CameraClickListener;
import com.pelvitix.core.activity.base.BaseActivity;
import com.pelvitix.core.bitmap.BitmapUtil;

/**
 * One photo (imageUri) on the editor canvas with a tool strip, panels below the canvas, a camera
 * control (SYS_CAM.jpg, request 2) and a save control. initData runs prepareData, loadImage,
 * computeLayout and createBottomMenu; subclasses fill these hooks.
 */
public class ResizeEditorActivity extends BaseActivity {
	public Uri imageUri;
	/**
	 * Path of the last successful save; a failed save leaves it unchanged.
	 */
	public String savedPath;
	public Bitmap sourceBitmap;
	public Bitmap thumbnailBitmap;
	// the blurred thumbnail shown behind the canvas
	public Bitmap cachedBitmap;
	public Bitmap resultBitmap;
	/**
	 * bitmapRatio is the decoded photo's width over height; imageRatio starts equal to it and is
	 * what the canvas receives.
	 */
	protected float bitmapRatio;
	protected float imageRatio;
	/**
	 * True when decoding or conversion gave null; in that case loadImage skips all canvas setup,
	 * so later hooks can check this flag first.
	 */
	protected boolean loadFailed;
	/**
	 * These stay 0 unless a computeLayout override sets them; setRatio passes them to the canvas
	 * as its bounds.
	 */
	protected int canvasWidth;
	protected int canvasHeight;
	protected float canvasRatio;
	/**
	 * The ratio that editorView.setRatio reports it applied.
	 */
	protected float frameRatio;
	public PhotoLayout editorView;
	protected EditorTools tools;
	protected View bottomMenu;
	public FrameLayout menuContainer;
	public PhotoEditPanel photoEditPanel;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_resize_editor;
	}

	@Override
	protected void initViews() {
		editorView = (PhotoLayout) findViewById(R.id.photo_layout);
		menuContainer = (FrameLayout) findViewById(R.id.menu_container);
		// Tools are created here, before initData, because ResizeMenuListener reads activity.tools
		// in its constructor.
		tools = new EditorTools(this, editorView, menuContainer);
	}

	@Override
	protected void initData() {
		imageUri = getIntent().getData();
		prepareData();
		loadImage();
		computeLayout();
		createBottomMenu();
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.resize_camera).setOnClickListener(new CameraClickListener(this));
		findViewById(R.id.resize_save).setOnClickListener(new SaveImageListener(this));
	}

	@Override
	protected boolean isBannerEnabled() {
		return !FlagUtil.isSet(9);
	}

	@Override
	protected ViewGroup getBannerContainer() {
		return (ViewGroup) findViewById(R.id.resize_banner);
	}

	protected void prepareData() {
	}

	protected boolean hasPreview() {
		return false;
	}

	protected Bitmap decodeBitmap() {
		// The decode size is the screen width in pixels; subclasses override this to decode
		// differently.
		return BitmapDecoder.decode(this, imageUri, getResources().getDisplayMetrics().widthPixels);
	}

	protected void loadImage() {
		sourceBitmap = decodeBitmap();
		if (sourceBitmap != null) {
			// Conversion runs only on a decoded bitmap; if the converter returns null, that also
			// counts as a failed load below.
			sourceBitmap = BitmapConverter.convert(sourceBitmap);
		}
		loadFailed = sourceBitmap == null;
		if (loadFailed) {
			// the old preview may have been recycled by the caller
			findViewById(R.id.layout_main).setBackground(null);
			// Returning here skips the ratio, thumbnail and preview steps, so none of them sees a
			// null bitmap.
			return;
		}
		// Float division, e.g. 3000x2000 gives 1.5, not the 1 that integer division would give.
		bitmapRatio = (float) sourceBitmap.getWidth() / (float) sourceBitmap.getHeight();
		imageRatio = bitmapRatio;
		editorView.getPhotoCell().setImageBitmap(sourceBitmap);
		editorView.setImageRatio(imageRatio);
		// A reduced copy that serves only as the blur source for refreshPreview.
		thumbnailBitmap = BitmapScaler.scale(sourceBitmap, 70, 100);
		if (hasPreview()) {
			// The first preview uses radius 30 and may blur the thumbnail in place.
			refreshPreview(30, true);
		}
	}

	/**
	 * Blurs the thumbnail by radius (in place when reuse) and shows it behind the canvas.
	 */
	protected void refreshPreview(int radius, boolean reuse) {
		// The result is kept in cachedBitmap so that release can recycle it.
		cachedBitmap = BlurUtil.blur(thumbnailBitmap, radius, reuse);
		findViewById(R.id.layout_main).setBackground(new BitmapDrawable(getResources(), cachedBitmap));
	}

	protected void computeLayout() {
	}

	public void setRatio(Ratio r) {
		frameRatio = editorView.setRatio(r, canvasWidth, canvasHeight);
	}

	protected void createBottomMenu() {
	}

	protected void openEffect() {
	}

	public void showPanel(View panel) {
		// Adds the panel without clearing the container; ResizeMenuListener calls resetPanels
		// before each tool, so one tool's panels never pile on another's.
		menuContainer.addView(panel);
	}

	protected void resetPanels() {
		menuContainer.removeAllViews();
		// The reference is dropped as well, so no code keeps using a panel whose view has left the
		// container.
		photoEditPanel = null;
	}

	void saveImage() {
		// A null uri means the canvas was not written, so the user gets the common error and the
		// resize menu stays closed.
		Uri uri = editorView.save();
		if (uri == null) {
			toast.setText(R.string.error_common);
			toast.show();
			return;
		}
		// Only the path part of the uri is kept.
		savedPath = uri.getPath();
		showResizeMenu();
	}

	protected void showResizeMenu() {
	}

	@Override
	public void release() {
		// Frees the source, thumbnail, blurred background and result bitmaps; none of them may be
		// drawn afterwards.
		BitmapUtil.recycle(sourceBitmap);
		BitmapUtil.recycle(thumbnailBitmap);
		BitmapUtil.recycle(cachedBitmap);
		BitmapUtil.recycle(resultBitmap);
	}
}
