/*
 * Builds a bare processor that has only a context, wraps it in a process runnable and a scan
 * listener, and checks that a failed scan reported from a background thread still reaches the main
 * thread as the save-failed toast.
 */
package com.belnofen.galleresize.gallery.process;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanCompletedListenerTest {

	@Test
	public void aFailedScanToastsFromTheScannersThread() throws Exception {
		ImageProcessor processor = new ImageProcessor();
		processor.context = RuntimeEnvironment.getApplication();
		ScanCompletedListener listener = new ScanCompletedListener(new ProcessRunnable(processor));
		// the scanner calls back on its own thread, with no uri when the scan failed
		Thread scanner = new Thread(() -> listener.onScanCompleted("/sdcard/Gr_1.jpg", null));
		scanner.start();
		// Joining first makes the callback finish before the looper is idled, so the toast is
		// already queued.
		scanner.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Sorry, Save Failed!", ShadowToast.getTextOfLatestToast());
	}
}
