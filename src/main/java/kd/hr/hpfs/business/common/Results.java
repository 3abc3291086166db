/*
 * Builds the two-key result maps the services return: "success" true with "data", or "success"
 * false with "message". Callers must branch on "success", because a failure has no "data" key.
 */
package kd.hr.hpfs.business.common;

import com.google.common.collect.Maps;

import java.util.Map;

public class Results {
	public static Map<String, Object> ok(Object data) {
		Map<String, Object> result = Maps.newHashMapWithExpectedSize(2);
		result.put("success", true);
		result.put("data", data);
		return result;
	}

	public static Map<String, Object> fail(String message) {
		Map<String, Object> result = Maps.newHashMapWithExpectedSize(2);
		result.put("success", false);
		result.put("message", message);
		return result;
	}
}
