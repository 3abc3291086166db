/*
 * Serves lookups of change actions stored in "hpfs_chgaction". Most methods build one or two
 * equality filters, query through the shared helper and wrap the rows with Results.ok, or with
 * Results.fail when a single row is required and none matches. A single eager instance is reached
 * through getInstance, so every caller shares one helper. Rule lookups are handed to
 * ChgRuleService with an extra "newchg" filter, and the bill success check reads "hpfs_chgrecord"
 * instead of the action entity.
 */
package kd.hr.hpfs.business.application.service;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hpfs.business.common.Results;

public class ChgActionService {
	private static final ChgActionService INSTANCE = new ChgActionService();
	/**
	 * Bound to the action entity once per instance and used by every lookup here except the rule
	 * and bill-success ones.
	 */
	private final HRBaseServiceHelper helper = new HRBaseServiceHelper("hpfs_chgaction");

	public static ChgActionService getInstance() {
		return INSTANCE;
	}

	public Map<String, Object> getActionResByBill(String entityName) {
		return Results.ok(helper.query(new QFilter("billentity", "=", entityName)));
	}

	/**
	 * Both filters go into one query, so the bill entity and the "newchg" flag are matched
	 * together.
	 */
	public Map<String, Object> getActionResByBillNew(String entityName) {
		return Results.ok(helper.query(new QFilter("billentity", "=", entityName), new QFilter("newchg", "=", true)));
	}

	public Map<String, Object> getActionResByBillSourceExt(String entityName) {
		return Results.ok(helper.query(new QFilter("sourceext", "=", entityName)));
	}

	/**
	 * Only the first matching row is returned. An unknown name gives a failure whose message is
	 * "no action " plus the name, not an empty success: ("b4", "quit") gives success false.
	 */
	public Map<String, Object> getActionByName(String entityName, String name) {
		DynamicObject[] actions = helper.query(new QFilter("billentity", "=", entityName), new QFilter("name", "=", name));
		return actions.length == 0 ? Results.fail("no action " + name) : Results.ok(actions[0]);
	}

	/**
	 * A non-empty number wins over the name: {number "A2", name "hire"} queries by number and
	 * returns A2. Only a null or empty number falls back to the name filter.
	 */
	public Map<String, Object> getChgActionByNumberOrName(Map<String, Object> requestMap) {
		String number = (String) requestMap.get("number");
		return Results.ok(HRStringUtils.isNotEmpty(number) ? helper.query(new QFilter("number", "=", number))
				: helper.query(new QFilter("name", "=", requestMap.get("name"))));
	}

	public Map<String, Object> queryOnbrdChangeOperateByLabTypeAndLabStatus(long laborRelTypeId, long laborRelStatusId) {
		return Results.ok(helper.query(new QFilter("laborreltype", "=", laborRelTypeId),
				new QFilter("laborrelstatus", "=", laborRelStatusId)));
	}

	/**
	 * The rule lookup is done by ChgRuleService. The added filter keeps only rules flagged
	 * "newchg", and the result maps each action id to its rules.
	 */
	public Map<String, Object> getNewChgRuleByActionIds(List<Long> actionIds) {
		return ChgRuleService.getInstance().getChgRuleByActionIds(actionIds, new QFilter("newchg", "=", true));
	}

	/**
	 * The data is a Boolean that is true when at least one record of the bill has status
	 * "success". No matching record gives ok(false), not a failure.
	 */
	public Map<String, Object> isSuccessBill(Map<String, Object> params) {
		return Results.ok(new HRBaseServiceHelper("hpfs_chgrecord").query(new QFilter("billid", "=", params.get("billid")),
				new QFilter("status", "=", "success")).length > 0);
	}
}
