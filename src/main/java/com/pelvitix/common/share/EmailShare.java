/*
 * Emails the file at path, attached as a file uri through ShareUtil.sendEmail. A null recipient
 * leaves the address to the user.
 */
package com.pelvitix.common.share;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

public class EmailShare {

	public static void send(Activity activity, String to, String subject, String body, String path) {
		ShareUtil.sendEmail(activity, to, subject, body, Uri.fromFile(new File(path)));
	}
}
