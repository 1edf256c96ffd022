/*
 * Resize editor screen that pairs the base editor with a grid of device images. prepareData scans
 * the images and points imageUri at the first one, loadImage fills the grid and the folder
 * spinner, and initListeners wires separate listener classes that read and write the activity's
 * fields directly. Those listeners come back in through the static performAction and reloadImage
 * bridges. resetPanels shows the grid overlay, and opening an edit panel or menu hides it. Bitmaps
 * reach the effect screen and come back through the static BitmapHolder slot.
 */
package com.belnofen.galleresize.resize;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Spinner;

import com.pelvitix.common.app.AdApplication;
import com.pelvitix.common.bitmap.BitmapConverter;
import com.pelvitix.common.bitmap.BitmapHolder;
import com.pelvitix.common.bitmap.BitmapRecycler;
import com.pelvitix.common.bitmap.BitmapScaler;
import com.pelvitix.core.display.DisplayUtil;
import com.pelvitix.common.listener.HeaderClickListener;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.common.share.EmailShare;
import com.pelvitix.common.share.app.MoreShare;
import com.pelvitix.common.storage.external.file.StoragePaths;
import com.pelvitix.common.target.ShareTargets;
import com.pelvitix.gallery.data.ImageItem;
import com.pelvitix.gallery.data.ImageScanResult;
import com.pelvitix.gallery.data.ImageScanner;
import com.pelvitix.gallery.loader.ImageLoader;
import com.pelvitix.resizeeditor.ResizeEditorActivity;
import com.belnofen.effect.EffectActivity;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.ImageSettings;
import com.belnofen.gallery.adapter.ImageGridAdapter;
import com.belnofen.galleresize.resize.menu.EditMenuPanel;
import com.belnofen.galleresize.resize.menu.MenuPopup;

import java.io.File;
import java.util.List;

public class Galleresize_ResizeActivity extends ResizeEditorActivity {
	protected GridView gridView;
	protected ImageGridAdapter imageAdapter;
	protected Spinner folderSpinner;
	protected View gridOverlay;
	protected MenuPopup resizeView;
	/**
	 * Every scanned image in scanner order; it stays null when the scan returns null or no images,
	 * and loadImage then skips the grid and spinner.
	 */
	protected List allImages;
	/**
	 * List of per-folder image lists, set together with allImages; spinner position p maps to
	 * entry p - 1.
	 */
	protected List folderImages;
	protected ImageScanResult folderResult;

	/**
	 * Created during field initialisation, so it is bound to the looper of the thread that
	 * constructs the activity.
	 */
	@SuppressLint("HandlerLeak")
	private Handler messageHandler = new ResizeHandler(this);

	// Lets the resize menu listener run the private action dispatch.
	static void performAction(Galleresize_ResizeActivity activity, String action) {
		activity.dispatchAction(action);
	}

	private void dispatchAction(String action) {
		// The checks run in order and the first matching suffix wins; an action that matches none
		// goes to MoreShare together with the action string.
		if (action.endsWith("Save")) {
			new SaveClickListener(this).onClick(null);
		} else if (action.endsWith("Email")) {
			EmailShare.send(this, null, "", "", savedPath);
		} else if (action.endsWith(ShareTargets.OPTION_TWO)) {
			new OptionTwoClickListener(this).onClick(null);
		} else if (action.endsWith(ShareTargets.OPTION_ONE)) {
			new OptionOneClickListener(this).onClick(null);
		} else if (action.endsWith(ShareTargets.OPTION_THREE)) {
			new OptionThreeClickListener(this).onClick(null);
		} else if (action.endsWith("More")) {
			new MoreClickListener(this).onClick(null);
		} else {
			MoreShare.share(this, action, savedPath);
		}
	}

	// Reloads the image through the base implementation only, without rebuilding the grid.
	static void reloadImage(Galleresize_ResizeActivity activity) {
		activity.superLoadImage();
	}

	@Override
	public void release() {
		super.release();
		if (imageAdapter != null) {
			imageAdapter.release();
			imageAdapter = null;
		}
		ImageLoader.getInstance().clearCache();
	}
	

	@Override
	protected void prepareData() {
		// A static setting, so it applies to every reader of ImageSettings, not just this screen.
		ImageSettings.style = EffectType.SelfCenter;

		folderResult = ImageScanner.scan(this, ".");
		// A null or empty scan leaves imageUri and both lists unchanged.
		if (folderResult != null && folderResult.getCount() != 0) {
			folderImages = folderResult.getFolders();
			allImages = folderResult.getImages();
			ImageItem firstItem = (ImageItem) allImages.get(0);
			imageUri = Uri.fromFile(new File(firstItem.getPath()));
		}
	}

	@Override
	protected boolean hasPreview() {
		return true;
	}

	@Override
	protected void initViews() {
		super.initViews();

		folderSpinner = (Spinner) findViewById(R.id.spinner_folder);
		gridView = (GridView) findViewById(R.id.image_grid);
		gridOverlay = findViewById(R.id.grid_overlay);

		resizeView = new MenuPopup(context);
	}

	@Override
	protected void loadImage() {
		// Each call of this method builds a fresh adapter that replaces any earlier one.
		super.loadImage();

		imageAdapter = new ImageGridAdapter(this);
		imageAdapter.setGridView(gridView);
		if (allImages != null) {
			imageAdapter.setImages(allImages);
			gridView.setAdapter(imageAdapter);

			// One label per folder plus the leading All entry; for example, three folders give
			// four labels, and labels 1 to 3 name folders 0 to 2.
			String[] folderNames = new String[folderImages.size() + 1];
			folderNames[0] = "All";
			for (int i = 0; i < folderImages.size(); i++) {
				List images = (List) folderImages.get(i);
				// A folder's label comes from its first image, so each folder list must hold at
				// least one image.
				folderNames[i + 1] = ((ImageItem) images.get(0)).getFolderName();
			}
			FontSpinnerAdapter adapter = new FontSpinnerAdapter(context, folderNames,
					AdApplication.getTypeface());
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			folderSpinner.setAdapter(adapter);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		findViewById(R.id.ll_gr_header).setOnClickListener(new HeaderClickListener(this));
		editorView.getPhotoCell().setListener(new PhotoCellListener(this));
		folderSpinner.setOnItemSelectedListener(new FolderSelectListener(this));
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		resizeView.setListener(new ResizeEditorListener(this));
	}

	@Override
	protected void computeLayout() {
		// Works in dp: 186 dp of fixed height is subtracted, plus 50 dp more when a preview is
		// shown, and hasPreview returns true here.
		int imageWidth = screenWidthDp;
		int imageHeight = screenHeightDp - 56 - 80 - 50;
		if (hasPreview()) {
			imageHeight = imageHeight - 50;
		}
		// Example: a 360 x 640 dp screen gives 640 - 186 - 50 = 404 > 360, so the main area
		// becomes a 360 dp square, the grid container gets 640 - 360 - 106 = 174 dp, and the
		// canvas is 360 x 360.
		if (imageHeight > imageWidth) {
			findViewById(R.id.layout_main).getLayoutParams().height = DisplayUtil
					.dpToPx(context, imageWidth);
			findViewById(R.id.grid_container).getLayoutParams().height = DisplayUtil
					.dpToPx(context, screenHeightDp - screenWidthDp - 106);
			imageHeight = imageWidth;
		}
		canvasWidth = DisplayUtil.dpToPx(this, imageWidth);
		canvasHeight = DisplayUtil.dpToPx(this, imageHeight);

		// After the clamp above, the height never exceeds the width, so this ratio is at least
		// about 1.
		canvasRatio = (float) canvasWidth / (float) canvasHeight;
		frameRatio = canvasRatio;

		setRatio(Ratio.R1_1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			case 2:
				// Camera result. The old bitmaps, still shown, are recycled only once the new one
				// decodes. A failed decode returns without setting loadFailed; only a failed
				// conversion sets it.
				imageUri = StoragePaths.getFileUri(context.getPackageName(), "SYS_CAM.jpg");
				if (imageUri != null) {
					Bitmap decoded = decodeBitmap();
					if (decoded == null) {
						return;
					}
					BitmapRecycler.recycle(sourceBitmap);
					BitmapRecycler.recycle(thumbnailBitmap);
					BitmapRecycler.recycle(resultBitmap);
					sourceBitmap = BitmapConverter.convert(decoded);
					if (sourceBitmap == null) {
						loadFailed = true;
						return;
					}
					// For example, a 4000 x 3000 photo gives 1.333, which also becomes imageRatio
					// for the editor view.
					bitmapRatio = (float) sourceBitmap.getWidth() / (float) sourceBitmap.getHeight();
					imageRatio = bitmapRatio;
					editorView.getPhotoCell().setImageBitmap(sourceBitmap);
					editorView.setImageRatio(imageRatio);
					thumbnailBitmap = BitmapScaler.scale(sourceBitmap, 70, 100);
					refreshPreview(30, true);
				}
				break;

			case 3:
				// Request 3 matches openEffect. The returned bitmap is adopted only when it is
				// non-null and differs from the current one, so an unchanged handoff does not
				// recycle the bitmap still on screen; the holder is cleared after it is adopted.
				if (BitmapHolder.bitmap != null && BitmapHolder.bitmap != sourceBitmap) {
					BitmapRecycler.recycle(sourceBitmap);
					sourceBitmap = BitmapHolder.bitmap;
					editorView.getPhotoCell().setImageBitmapKeep(sourceBitmap);
					BitmapHolder.bitmap = null;
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void createBottomMenu() {
		bottomMenu = new EditMenuPanel(this);
		((EditMenuPanel) bottomMenu).setListener(new ResizeEditorCallback(this));

		bottomMenu
				.setBackgroundColor(getResources().getColor(
						R.color.bottom_menu_bg));
		// Pins the panel, 50 dp high, to the bottom of layout_main, which must be a FrameLayout
		// for the cast to hold.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 50.0f),
				Gravity.BOTTOM);
		((FrameLayout) findViewById(R.id.layout_main)).addView(bottomMenu, params);
	}

	@Override
	protected void openEffect() {
		
		Intent intent = new Intent(context, EffectActivity.class);
		// The bitmap travels through the static holder, not the intent, and request code 3 sends
		// the result to the matching case in onActivityResult.
		BitmapHolder.bitmap = sourceBitmap;
		startActivityForResult(intent, 3);
	}

	@Override
	protected void showResizeMenu() {
		// Posts what = 0 instead of acting at once, so the menu opens when the handler's looper
		// reaches the message.
		Message msg = new Message();
		msg.what = 0;
		messageHandler.sendMessage(msg);
	}

	@Override
	protected void resetPanels() {
		super.resetPanels();
		// Runs after the base reset, so the grid overlay comes back whenever panels are cleared;
		// the panel and menu paths hide it again.
		gridOverlay.setVisibility(View.VISIBLE);
	}

	private void superLoadImage() {
		super.loadImage();
	}

}
