/*
 * Checks that the share screen lists its targets in a fixed order and that each tap starts the
 * right intent. The package manager is seeded with fake activities that accept image sends. Each
 * tap is then followed by popping the next started activity. An installed target receives a direct
 * send aimed at its package. Other targets are wrapped in a chooser.
 */
package com.belnofen.galleresize.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import com.belnofen.galleresize.R;
import com.belnofen.galleresize.resize.menu.MenuAdapter;
import com.pelvitix.common.target.ShareTargets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

	private static void install(String pkg) throws Exception {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName share = new ComponentName(pkg, pkg + ".Share");
		pm.addActivityIfNotPresent(share);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("image/*");
		pm.addIntentFilterForActivity(share, filter);
	}

	/**
	 * Clicks the grid position with no item view, then returns the activity it started, or null if
	 * none.
	 */
	private static Intent tap(GridView grid, ShadowActivity shadow, int position) {
		grid.performItemClick(null, position, position);
		return shadow.getNextStartedActivity();
	}

	private static void assertSends(Intent send, String type, Uri image) {
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(type, send.getType());
		assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	/**
	 * The chooser must wrap a send with the given type and stream.
	 */
	private static void assertChooserSends(Intent chooser, String type, Uri image) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertSends((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT), type, image);
	}

	@Test
	public void gridListsTargetsAndEachTapShares() throws Exception {
		install(ShareTargets.QUICK_SHARE_APP);
		install("com.example.pics");
		Uri image = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Galleresize/Gr_a.jpg"));
		Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).setData(image);
		ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).setup().get();
		ShadowActivity shadow = shadowOf(activity);
		GridView grid = (GridView) activity.findViewById(R.id.menu_grid);
		MenuAdapter adapter = (MenuAdapter) grid.getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(adapter.getItemName(i));
		}
		// Fixed entries come first, then "More", then other installed image receivers.
		assertEquals(Arrays.asList("Save", "Email", ShareTargets.QUICK_SHARE_APP, ShareTargets.DIRECT_SHARE_APP,
				ShareTargets.POST_SHARE_APP, "More", "com.example.pics"), names);

		// Save starts nothing and toasts the path relative to external storage.
		assertNull(tap(grid, shadow, 0));
		assertEquals("Save Path:Galleresize/Gr_a.jpg", ShadowToast.getTextOfLatestToast());
		assertChooserSends(tap(grid, shadow, 1), "message/rfc822", image);
		// an installed app target gets the image straight; one not installed goes to the chooser
		Intent quick = tap(grid, shadow, 2);
		assertSends(quick, "image/*", image);
		assertEquals(ShareTargets.QUICK_SHARE_APP, quick.getPackage());
		// The direct and post targets are not installed, so they go through the chooser, as "More"
		// does.
		assertChooserSends(tap(grid, shadow, 3), "image/*", image);
		assertChooserSends(tap(grid, shadow, 4), "image/*", image);
		assertChooserSends(tap(grid, shadow, 5), "image/*", image);
		Intent listed = tap(grid, shadow, 6);
		assertSends(listed, "image/*", image);
		assertEquals("com.example.pics", listed.getPackage());

		// The back button finishes the screen.
		activity.findViewById(R.id.share_back_button).performClick();
		assertTrue(activity.isFinishing());
	}
}
