/*
 * Checks that decoding from a Uri scales the image so its longer side fits a pixel limit while
 * keeping the aspect ratio. It also checks that a non-image or a missing file gives null rather
 * than an exception.
 */
package com.pelvitix.common.image.loader.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.belnofen.galleresize.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapDecoderTest {

	@Test
	public void longerSideIsHeldToTheLimitAndNonImagesGiveNull() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File photo = TestPhotos.write(new File(TestPhotos.pictures(), "big.jpg"), 1300, 650, Color.BLUE);
		Bitmap bitmap = BitmapDecoder.decode(context, Uri.fromFile(photo), 600);
		// 1300x650 with a limit of 600 keeps 2:1, giving 600x300.
		assertEquals(600, bitmap.getWidth());
		assertEquals(300, bitmap.getHeight());
		// A limit equal to the longer side leaves the width at 1300.
		assertEquals(1300, BitmapDecoder.decode(context, Uri.fromFile(photo), 1300).getWidth());

		File text = new File(TestPhotos.pictures(), "note.jpg");
		try (FileWriter writer = new FileWriter(text)) {
			writer.write("not a picture");
		}
		assertNull(BitmapDecoder.decode(context, Uri.fromFile(text), 600));
		assertNull(BitmapDecoder.decode(context, Uri.fromFile(new File(text.getParent(), "missing.jpg")), 600));
	}
}
