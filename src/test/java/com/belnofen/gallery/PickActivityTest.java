/*
 * Follows the home screen's gallery path into the multi-pick screen and on to the collage. It
 * checks the storage permission gate, which files are listed, the selection limit, and that the
 * picked Uris reach the collage intent unchanged.
 */
package com.belnofen.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.belnofen.galleresize.R;
import com.belnofen.galleresize.TestPhotos;
import com.belnofen.galleresize.collage.Galleresize_CollageActivity;
import com.belnofen.galleresize.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickActivityTest {

	@Test
	public void homeGalleryPicksUpToNinePhotosForTheCollage() throws Exception {
		File pictures = TestPhotos.pictures();
		String a = Uri.fromFile(TestPhotos.write(new File(pictures, "a.jpg"), 40, 30, Color.RED)).toString();
		String b = Uri.fromFile(TestPhotos.write(new File(pictures, "trip/b.png"), 30, 40, Color.BLUE)).toString();
		// neither a hidden folder nor a file of another kind is listed
		TestPhotos.write(new File(pictures, ".thumbs/c.jpg"), 30, 40, Color.BLUE);
		new FileOutputStream(new File(pictures, "notes.txt")).close();

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ShadowActivity homeShadow = shadowOf(home);
		// without the permission only the request is started
		home.findViewById(R.id.Activity_Home_Gallery).performClick();
		// The second null shows that nothing else was started besides the request.
		assertNull(homeShadow.getNextStartedActivityForResult().intent.getComponent());
		assertNull(homeShadow.getNextStartedActivityForResult());
		shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		home.findViewById(R.id.Activity_Home_Gallery).performClick();
		ShadowActivity.IntentForResult started = homeShadow.getNextStartedActivityForResult();
		assertEquals(PickActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals("more", started.intent.getStringExtra("pickmode"));
		assertEquals(9, started.intent.getIntExtra("maxcount", 0));

		PickActivity pick = Robolectric.buildActivity(PickActivity.class, started.intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Only a.jpg and trip/b.png are listed, including the one in a subfolder.
		assertEquals(2, pick.adapter.getCount());
		// the tenth tap is past maxCount and dropped
		for (int i = 0; i < 10; i++) {
			// Taps alternate between positions 0 and 1, so each photo is picked several times.
			// Taps 1 to 8 show their count, the ninth shows "MAX", and the tenth changes nothing.
			pick.gridView.performItemClick(pick.gridView.getChildAt(i % 2), i % 2, i % 2);
			assertEquals(i < 8 ? String.valueOf(i + 1) : "MAX", pick.countLabel.getText().toString());
		}
		// Repeats count, so nine entries are held for only two distinct photos.
		assertEquals(9, pick.selectedItems.size());
		pick.findViewById(R.id.pick_done).performClick();
		assertTrue(pick.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
		Intent result = shadowOf(pick).getResultIntent();
		List<String> uris = result.getStringArrayListExtra("uris");
		assertEquals(9, uris.size());
		assertTrue(uris.contains(a) && uris.contains(b));

		// Feeding the pick result back to home forwards the same list to the collage.
		homeShadow.receiveResult(started.intent, Activity.RESULT_OK, result);
		Intent collage = homeShadow.getNextStartedActivity();
		assertEquals(Galleresize_CollageActivity.class.getName(), collage.getComponent().getClassName());
		assertEquals(uris, collage.getStringArrayListExtra("uris"));
	}
}
