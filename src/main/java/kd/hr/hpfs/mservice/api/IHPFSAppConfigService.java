package kd.hr.hpfs.mservice.api;

import java.util.Map;

/**
 * Returns one org's salary maintenance switches as a map from parameter key to flag.
 */
public interface IHPFSAppConfigService {
	Map<String, Boolean> querySalaryMaintainParams(Long orgId);
}
