package kd.hr.hpfs.mservice.api;

import java.util.Map;

/**
 * Updates the stored file mappings from a loosely typed parameter map.
 */
public interface IHPFSFileMapManagerService {
	void updateFileMapManager(Map<String, Object> paramMap);
}
