/*
 * Reads change records from "hpfs_chgrecord" in four ways: one record by id, that record together
 * with its "hpfs_chgrecorddetail" rows, records matched on arbitrary field equality, and a count
 * of people who left an org. The detail lookup reuses the single-record lookup and forwards its
 * failure map unchanged.
 */
package kd.hr.hpfs.business.application.service;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.common.Results;

public class ChgRecordService {
	private static final ChgRecordService INSTANCE = new ChgRecordService();
	private final HRBaseServiceHelper helper = new HRBaseServiceHelper("hpfs_chgrecord");

	public static ChgRecordService getInstance() {
		return INSTANCE;
	}

	public Map<String, Object> getChgInfoByRecordId(Long recordId) {
		DynamicObject[] records = helper.query(new QFilter("id", "=", recordId));
		return records.length == 0 ? Results.fail("no change record " + recordId) : Results.ok(records[0]);
	}

	public Map<String, Object> getChgInfoDetailByRecordId(Long recordId) {
		Map<String, Object> result = getChgInfoByRecordId(recordId);
		// A failure map is returned as is, so the caller still sees the "no change record"
		// message.
		if (!(Boolean) result.get("success")) {
			return result;
		}
		// The record is copied into a new HashMap so that adding "details" leaves the queried
		// DynamicObject unchanged.
		Map<String, Object> record = new HashMap<>((DynamicObject) result.get("data"));
		record.put("details", new HRBaseServiceHelper("hpfs_chgrecorddetail").query(new QFilter("record", "=", recordId)));
		return Results.ok(record);
	}

	/**
	 * Each entry of params becomes one equality filter, with the key used as the field name. An
	 * empty map produces no filters.
	 */
	public Map<String, Object> getChgRecord(Map<String, Object> params) {
		return Results.ok(helper.query(params.entrySet().stream()
				.map(param -> new QFilter(param.getKey(), "=", param.getValue())).toArray(QFilter[]::new)));
	}

	/**
	 * Counts the distinct persons among successful records whose old org is the given one and
	 * whose new org differs. A person moved from org 6 to 7 and again from 6 to 8 counts once,
	 * giving 1. A record from 6 to 6 is excluded. The count is a long.
	 */
	public Map<String, Object> getFlowOutPersonCount(Map<String, Object> params) {
		Object org = params.get("org");
		return Results.ok(Arrays.stream(helper.query(new QFilter("status", "=", "success"), new QFilter("oldorg", "=", org)))
				.filter(record -> !org.equals(record.get("neworg"))).map(record -> record.get("person")).distinct().count());
	}
}
