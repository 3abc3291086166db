/*
 * Returns the field values that a change action set for a person. They are read from the detail
 * rows of the last record of that person and action, as a map from field to new value.
 */
package kd.hr.hpfs.business.domain.perchg.executor;

import com.google.common.collect.Maps;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.common.Results;

public class ChgActionExecuteService {
	private static final ChgActionExecuteService INSTANCE = new ChgActionExecuteService();

	public static ChgActionExecuteService getInstance() {
		return INSTANCE;
	}

	public Map<String, Object> getActionPersonalChange(Map<String, Object> params) {
		DynamicObject[] records = new HRBaseServiceHelper("hpfs_chgrecord").query(new QFilter("person", "=", params.get("person")),
				new QFilter("chgaction", "=", params.get("chgaction")));
		// No record for the person and action gives a failure without reading any details.
		if (records.length == 0) {
			return Results.fail("no change record");
		}
		Map<String, Object> data = Maps.newHashMap();
		for (DynamicObject detail : new HRBaseServiceHelper("hpfs_chgrecorddetail")
				.query(new QFilter("record", "=", records[records.length - 1].get("id")))) {
			// Details are keyed by "field", so a repeated field keeps its later value.
			data.put((String) detail.get("field"), detail.get("newvalue"));
		}
		return Results.ok(data);
	}
}
