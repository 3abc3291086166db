/*
 * Finds conflicting change records for a bill: records of the same person with status "processing"
 * whose bill id differs from the checked bill. The three public methods share getConflicts and
 * differ only in what they return: a pass flag, a map of flags per bill, or the conflicting rows.
 */
package kd.hr.hpfs.business.domain.perchg.crossvalidate;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.common.Results;

public class ChgCrossValidateService {
	private static final ChgCrossValidateService INSTANCE = new ChgCrossValidateService();

	public static ChgCrossValidateService getInstance() {
		return INSTANCE;
	}

	public Map<String, Object> crossValidate(Map<String, Object> params) {
		// true means no conflict was found.
		return Results.ok(getConflicts(params).length == 0);
	}

	public Map<String, Object> crossValidateBatch(List<Map<String, Object>> params) {
		Map<Object, Boolean> data = Maps.newHashMap();
		// Results are keyed by "billid", so two params with the same bill id keep the later
		// result. Bill 1 of person 11, with bill 2 also processing, gives false. Bill 3 of person
		// 12, which has no records, gives true.
		params.forEach(param -> data.put(param.get("billid"), getConflicts(param).length == 0));
		return Results.ok(data);
	}

	public Map<String, Object> getCrossValidateBills(Map<String, Object> params) {
		return Results.ok(getConflicts(params));
	}

	private DynamicObject[] getConflicts(Map<String, Object> params) {
		Object billId = params.get("billid");
		// The bill's own record is filtered out so a bill already in processing does not conflict
		// with itself.
		return Arrays.stream(new HRBaseServiceHelper("hpfs_chgrecord").query(new QFilter("person", "=", params.get("person")),
				new QFilter("status", "=", "processing"))).filter(record -> !billId.equals(record.get("billid")))
				.toArray(DynamicObject[]::new);
	}
}
