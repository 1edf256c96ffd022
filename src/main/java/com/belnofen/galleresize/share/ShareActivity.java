/*
 * Share screen that lists share targets in a grid and routes a tapped target name to its action.
 * ShareItemClickListener maps the grid position to a name through MenuAdapter and calls
 * dispatchShare, which decides by the name's suffix. Fixed suffixes cover save, email and more,
 * three are known app targets, and any other name goes to AppShareUtil as an app name. initViews
 * also attaches an AdController to the delay menu scroll view, and release frees it.
 */
package com.belnofen.galleresize.share;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelvitix.common.click.BackClickListener;
import com.pelvitix.common.activity.share.BaseShareActivity;
import com.pelvitix.common.activity.share.DirectShareClickListener;
import com.pelvitix.common.activity.share.MoreClickListener;
import com.pelvitix.common.activity.share.PostShareClickListener;
import com.pelvitix.common.activity.share.QuickShareClickListener;
import com.pelvitix.common.activity.share.SaveClickListener;
import com.pelvitix.common.ad.AdController;
import com.pelvitix.common.app.AdApplication;
import com.pelvitix.common.share.ShareUtil;
import com.pelvitix.common.share.app.AppShareUtil;
import com.pelvitix.common.target.ShareTargets;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.resize.menu.MenuAdapter;

public class ShareActivity extends BaseShareActivity {

	/**
	 * The name must not be null, since endsWith is called on it. The checks run top to bottom and
	 * the first matching suffix wins. A name matching none falls through to a share to that app
	 * with imageUri. The listeners get a null view in onClick.
	 */
	void dispatchShare(String name) {
		if (name.endsWith("Save")) {
			new SaveClickListener(this).onClick(null);
		} else if (name.endsWith("Email")) {
			ShareUtil.sendEmail(this, null, "", "", imageUri);
		} else if (name.endsWith(ShareTargets.QUICK_SHARE_APP)) {
			new QuickShareClickListener(this).onClick(null);
		} else if (name.endsWith(ShareTargets.DIRECT_SHARE_APP)) {
			new DirectShareClickListener(this).onClick(null);
		} else if (name.endsWith(ShareTargets.POST_SHARE_APP)) {
			new PostShareClickListener(this).onClick(null);
		}

		else if (name.endsWith("More")) {
			new MoreClickListener(this).onClick(null);
		} else {
			AppShareUtil.shareTo(this, name, imageUri);
		}
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews() {

		// The same adapter instance goes to both the grid and the click listener, so clicked
		// positions map to the names shown.
		MenuAdapter adapter = new MenuAdapter(this);
		GridView menuGrid = (GridView) findViewById(R.id.menu_grid);
		menuGrid.setAdapter(adapter);
		menuGrid.setOnItemClickListener(new ShareItemClickListener(this,
				adapter));

		ScrollView delayMenu = (ScrollView) findViewById(R.id.delay_menu);
		// Kept in a field so release can free it. release checks for null so it does nothing if
		// initViews never ran.
		shareController = new AdController();
		shareController.attach((AdApplication) getApplication(), delayMenu);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_share;
	}

	@Override
	protected boolean isFullScreen() {
		return true;
	}

	@Override
	protected ViewGroup getMainLayout() {
		return (LinearLayout) findViewById(R.id.main_layout);
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.share_back_button).setOnClickListener(
				new BackClickListener(this));
	}

	private AdController shareController;

	@Override
	protected void initValues() {

	}

	@Override
	public void release() {
		if (shareController != null) {
			shareController.release();
		}
	}

}
