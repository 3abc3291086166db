package kd.hr.hpfs.mservice.api;

import java.util.Map;

/**
 * Refreshes the license signs of a group id and reports the outcome in a map.
 */
public interface IHPFSLicenseService {
	Map<String, Object> updateLicenseSign(String groupId);
}
