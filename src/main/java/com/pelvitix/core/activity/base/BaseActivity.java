package com.pelvitix.core.activity.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pelvitix.common.ad.AdUtil;

/**
 * Base of every screen. onCreate runs onPreCreate, sets the layout, then initViews, initData,
 * initListeners and adjustLayout, and shows the banner when enabled. onDestroy calls release.
 */
public abstract class BaseActivity extends Activity {

	public static final int REQUEST_STORAGE = 100;

	public Activity context;
	public Toast toast;
	protected int screenWidthDp;
	protected int screenHeightDp;
	protected Object resumeData;

	protected abstract int getLayoutId();

	protected void onPreCreate() {
	}

	protected void initViews() {
	}

	protected void initData() {
	}

	protected void initListeners() {
	}

	protected boolean isBannerEnabled() {
		return false;
	}

	protected ViewGroup getBannerContainer() {
		return null;
	}

	protected void adjustLayout() {
	}

	public void release() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		onPreCreate();
		setContentView(getLayoutId());
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidthDp = (int) (dm.widthPixels / dm.density);
		screenHeightDp = (int) (dm.heightPixels / dm.density);
		initViews();
		initData();
		initListeners();
		adjustLayout();
		if (isBannerEnabled()) {
			AdUtil.showBanner(this, getBannerContainer());
		}
	}

	@Override
	protected void onDestroy() {
		release();
		super.onDestroy();
	}

	/**
	 * Asks for storage access when it is not granted yet. The answer comes back later, so callers
	 * that check right after see the state from before the request.
	 */
	public void requestStoragePermission() {
		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
		}
	}
}
