/*
 * Returns VersionUtil.isBelow(sdk) unchanged, so true means "below".
 */
package com.pelvitix.common.device;

import com.pelvitix.common.version.VersionUtil;

public class SdkUtil {

	public static boolean checkSdk(int sdk) {
		return VersionUtil.isBelow(sdk);
	}
}
