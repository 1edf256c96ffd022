/*
 * Starts the home activity under the real application class and checks what its setup leaves on
 * screen: the title in the shared typeface, decoded bitmaps in the two picture views, a holder
 * whose height matches the screen width less margins, and click listeners on the six buttons.
 */
package com.belnofen.galleresize.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.galleresize.R;
import com.belnofen.galleresize.application.GalleresizeApplication;
import com.pelvitix.core.font.FontUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeStartTest {

	@Test
	public void homeStartsWithTitleImagesAndButtons() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof GalleresizeApplication);
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

		TextView title = activity.findViewById(R.id.Activity_Home_Title);
		// assertSame needs the very Typeface instance that FontUtil.getTypeface returns, not just
		// an equal one.
		assertSame(FontUtil.getTypeface(), title.getTypeface());
		for (int id : new int[] {R.id.Activity_Home_Homepage, R.id.Activity_Home_Ins}) {
			Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
			assertTrue(shown.getWidth() > 0 && !shown.isRecycled());
		}
		// The holder's height is the screen width in dp less 32 dp, converted back to pixels and
		// rounded by adding 0.5; for example, 320 dp at density 2 gives (320 - 32) * 2 + 0.5 =
		// 576.5, so 576.
		float density = activity.getResources().getDisplayMetrics().density;
		int screenWidthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
		assertEquals((int) ((screenWidthDp - 32) * density + 0.5f),
				activity.findViewById(R.id.Activity_Home_HomeImage_Holder).getLayoutParams().height);
		for (int id : new int[] {R.id.Activity_Home_Apps, R.id.Activity_Home_Camera, R.id.Activity_Home_Gallery,
				R.id.Activity_Home_Logo, R.id.Activity_Home_Rate, R.id.Activity_Home_Share}) {
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		}
	}
}
