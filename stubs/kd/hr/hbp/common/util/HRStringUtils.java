// Platform stand-in: string helper.
package kd.hr.hbp.common.util;

import org.apache.commons.lang3.StringUtils;

public class HRStringUtils {
	public static boolean isEmpty(String str) {
		return StringUtils.isEmpty(str);
	}

	public static boolean isNotEmpty(String str) {
		return StringUtils.isNotEmpty(str);
	}
}
