/*
 * Reads "hpfs_hcfinfo" rows for employees who are onboarding again. The rows come back either
 * keyed by their "group" value or as a raw array wrapped by Results.ok. The request-map variant
 * only unpacks the employee id and calls the id variant.
 */
package kd.hr.hpfs.business.application.service;

import com.google.common.collect.Maps;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.common.Results;

public class ChgDataProviderService {
	private static final ChgDataProviderService INSTANCE = new ChgDataProviderService();
	private final HRBaseServiceHelper helper = new HRBaseServiceHelper("hpfs_hcfinfo");

	public static ChgDataProviderService getInstance() {
		return INSTANCE;
	}

	/**
	 * Each row is stored under its "group" field. If two of the employee's rows share a group, the
	 * one later in query order replaces the earlier one. An employee with no rows gives an empty
	 * map.
	 */
	public Map<String, Map<String, Object>> getHCFInfoForReOnboard(Long employeeId) {
		Map<String, Map<String, Object>> result = Maps.newHashMap();
		for (DynamicObject row : helper.query(new QFilter("employee", "=", employeeId))) {
			result.put((String) row.get("group"), row);
		}
		return result;
	}

	public Map<String, Map<String, Object>> getHCFInfoForReOnboardByRequestMap(Map<String, Object> requestMap) {
		// The "employee" value is cast to Long, so any other type throws ClassCastException before
		// a query runs.
		return getHCFInfoForReOnboard((Long) requestMap.get("employee"));
	}

	/**
	 * "employees" is the operand of an "in" filter, so a list such as [71, 72] returns the rows of
	 * both employees.
	 */
	public Map<String, Object> listHCFInfoForReOnboard(Map<String, Object> requestMap) {
		return Results.ok(helper.query(new QFilter("employee", "in", requestMap.get("employees"))));
	}
}
