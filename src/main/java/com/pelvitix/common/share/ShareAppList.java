/*
 * Builds, once in the constructor, the share targets a screen can list. Three parallel lists are
 * filled in a fixed order: Save, Email, the three ShareTargets apps, then More. After those comes
 * each other package with an activity that takes an image ACTION_SEND. Entry i is read as name,
 * label and icon at the same index. A name is a package name for app entries and a plain key for
 * Save, Email and More.
 */
package com.pelvitix.common.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.belnofen.galleresize.R;
import com.pelvitix.common.target.ShareTargets;

import java.util.ArrayList;
import java.util.List;

/**
 * Share targets by name: Save, Email, the three app targets, More, then each other installed app
 * that takes an image (one entry a package).
 */
public class ShareAppList {
	/**
	 * add() appends to all three lists at once, so they always have the same length.
	 */
	private final List<String> names = new ArrayList<String>();
	private final List<String> labels = new ArrayList<String>();
	private final List<Drawable> icons = new ArrayList<Drawable>();

	public ShareAppList(Context context) {
		PackageManager pm = context.getPackageManager();
		add("Save", "Save", context.getDrawable(android.R.drawable.ic_menu_save));
		add("Email", "Email", context.getDrawable(android.R.drawable.ic_dialog_email));
		addApp(pm, context, ShareTargets.QUICK_SHARE_APP, "Instagram", R.drawable.share_instagram);
		addApp(pm, context, ShareTargets.DIRECT_SHARE_APP, "Facebook", R.drawable.share_facebook);
		addApp(pm, context, ShareTargets.POST_SHARE_APP, "Twitter", R.drawable.share_twitter);
		add("More", "More", context.getDrawable(android.R.drawable.ic_menu_share));

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
			String pkg = info.activityInfo.packageName;
			// Keeps one entry per package. It also skips packages already listed as fixed targets,
			// and this app itself.
			if (!names.contains(pkg) && !pkg.equals(context.getPackageName())) {
				add(pkg, info.loadLabel(pm).toString(), info.loadIcon(pm));
			}
		}
	}

	// The app's own icon when it is installed, else its placeholder.
	private void addApp(PackageManager pm, Context context, String pkg, String label, int placeholder) {
		Drawable icon;
		try {
			// An app that is not installed throws NameNotFoundException, and its placeholder
			// drawable is used instead.
			icon = pm.getApplicationIcon(pkg);
		} catch (PackageManager.NameNotFoundException e) {
			icon = context.getDrawable(placeholder);
		}
		add(pkg, label, icon);
	}

	private void add(String name, String label, Drawable icon) {
		names.add(name);
		labels.add(label);
		icons.add(icon);
	}

	public int size() {
		return names.size();
	}

	/**
	 * i must lie from 0 to size() - 1; any other index throws IndexOutOfBoundsException.
	 */
	public String getName(int i) {
		return names.get(i);
	}

	public Drawable getIcon(int i) {
		return icons.get(i);
	}

	public String getLabel(int i) {
		return labels.get(i);
	}
}
