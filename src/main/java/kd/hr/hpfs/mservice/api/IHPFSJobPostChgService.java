package kd.hr.hpfs.mservice.api;

import java.util.Map;

/**
 * Updates an employee's job relation and exposes the bill-to-relation field mapping.
 */
public interface IHPFSJobPostChgService {
	Map<String, Object> handleEmpJobRel(Map<String, Object> params);

	Map<String, String> buildFieldMapping();
}
