package com.belnofen.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvitix.core.activity.CameraClickListener;
import com.pelvitix.core.activity.base.BaseActivity;
import com.pelvitix.core.storage.file.path.FilePathUtil;
import com.pelvitix.gallery.data.ImageItem;
import com.pelvitix.gallery.data.ImageScanner;
import com.belnofen.galleresize.R;
import com.belnofen.gallery.adapter.ImageGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's photos. In single mode a tapped photo goes back to the caller as intent
 * data. In multi mode ("pickmode" "more") taps collect up to "maxcount" photos, and the done
 * control returns them as the string list "uris". The camera control adds a photo taken with the
 * system camera (request 2).
 */
public class PickActivity extends BaseActivity {
	public boolean singleMode = true;
	public BaseAdapter adapter;
	public GridView gridView;
	protected List selectedItems = new ArrayList();
	protected int maxCount = 9;
	protected TextView countLabel;
	protected boolean debugMode = false;
	protected ViewGroup adLayout;
	private View loadingView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pick;
	}

	@Override
	protected void onPreCreate() {
		singleMode = !"more".equals(getIntent().getStringExtra("pickmode"));
		maxCount = getIntent().getIntExtra("maxcount", maxCount);
		handleIntent();
	}

	/**
	 * Runs before the layout is set, so subclasses can read the intent before the views exist.
	 */
	protected void handleIntent() {
	}

	@Override
	protected void initViews() {
		gridView = (GridView) findViewById(R.id.pick_grid);
		countLabel = (TextView) findViewById(R.id.pick_count);
		loadingView = findViewById(R.id.loading_text);
		adLayout = (ViewGroup) findViewById(R.id.pick_banner);
	}

	@Override
	protected void initData() {
		ImageGridAdapter gridAdapter = new ImageGridAdapter(this);
		gridAdapter.setGridView(gridView);
		gridAdapter.setImages(ImageScanner.scan(this, ".").getImages());
		adapter = gridAdapter;
		gridView.setAdapter(adapter);
	}

	@Override
	protected void initListeners() {
		gridView.setOnItemClickListener(new PickItemClickListener(this));
		findViewById(R.id.pick_camera).setOnClickListener(new CameraClickListener(this));
		findViewById(R.id.pick_done).setOnClickListener(new DoneClickListener(this));
	}

	protected void initLayout() {
	}

	@Override
	protected void adjustLayout() {
		initLayout();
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
		return adLayout;
	}

	// Both may be called from a worker thread; the change is made on the UI thread.
	public void showLoading() {
		runOnUiThread(new VisibilityTask(loadingView, View.VISIBLE));
	}

	public void hideLoading() {
		runOnUiThread(new VisibilityTask(loadingView, View.GONE));
	}

	protected void onMediaPicked(ImageItem mediaItem) {
		onImagePicked(Uri.fromFile(new File(mediaItem.getPath())));
	}

	/**
	 * Multi mode drops picks past maxCount; the label shows the count, then "MAX" once full.
	 */
	protected void onImagePicked(Uri uri) {
		if (singleMode) {
			setResult(RESULT_OK, new Intent().setData(uri));
			finish();
		} else {
			if (selectedItems.size() < maxCount) {
				selectedItems.add(uri);
				countLabel.setText(String.valueOf(selectedItems.size()));
			}
			if (selectedItems.size() == maxCount)
				countLabel.setText("MAX");
		}
	}

	protected void onImagesPicked(List uris) {
		ArrayList<String> list = new ArrayList<>();
		for (int i = 0; i < uris.size(); i++) {
			list.add(uris.get(i).toString());
		}
		setResult(RESULT_OK, new Intent().putStringArrayListExtra("uris", list));
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == 2) {
			onImagePicked(FilePathUtil.getUri(getPackageName(), "SYS_CAM.jpg"));
		}
	}
}
