/*
 * Records an employee's new job relation in "hpfs_empjobrel". It first marks the employee's
 * current rows as not current and saves them. Then it creates one row from the bill params through
 * a fixed field mapping and marks that row current. Clearing and saving the old rows before the
 * new row is saved leaves exactly one current row for that employee after each call.
 */
package kd.hr.hpfs.business.domain.perchg.jobpostchg;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.common.Results;

public class JobPostChgSupport {
	private static final JobPostChgSupport INSTANCE = new JobPostChgSupport();

	public static JobPostChgSupport getInstance() {
		return INSTANCE;
	}

	/**
	 * Keys are bill fields and values are relation fields, so "newposition" fills "position" and
	 * "effectdate" fills "startdate". The map is immutable.
	 */
	public Map<String, String> buildDefaultFieldMapping() {
		return ImmutableMap.of("employee", "employee", "newposition", "position", "newadminorg", "adminorg", "newjob", "job",
				"effectdate", "startdate");
	}

	public Map<String, Object> handleEmpJobRel(Map<String, Object> params) {
		Object employee = params.get("employee");
		// A missing employee fails before any row is read or changed.
		if (employee == null) {
			return Results.fail("employee is empty");
		}
		HRBaseServiceHelper helper = new HRBaseServiceHelper("hpfs_empjobrel");
		DynamicObject[] currents = helper.query(new QFilter("employee", "=", employee), new QFilter("iscurrent", "=", true));
		for (DynamicObject current : currents) {
			current.put("iscurrent", false);
		}
		helper.save(currents);
		DynamicObject rel = helper.generateEmptyDynamicObject();
		// Each bill field is copied into its relation field, and a field absent from params is
		// stored as null.
		buildDefaultFieldMapping().forEach((billField, relField) -> rel.put(relField, params.get(billField)));
		rel.put("iscurrent", true);
		helper.save(rel);
		// The data is the new row's id, read after the save has filled it.
		return Results.ok(rel.get("id"));
	}
}
