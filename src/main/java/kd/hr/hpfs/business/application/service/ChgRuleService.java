/*
 * Loads change rules from "hpfs_chgrule" for a list of action ids, plus any extra filters the
 * caller appends, and groups the rules by their "chgaction" value.
 */
package kd.hr.hpfs.business.application.service;

import com.google.common.collect.ObjectArrays;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.common.Results;

public class ChgRuleService {
	private static final ChgRuleService INSTANCE = new ChgRuleService();

	public static ChgRuleService getInstance() {
		return INSTANCE;
	}

	public Map<String, Object> getChgRuleByActionIds(List<Long> actionIds, QFilter... more) {
		// The action-id filter always comes first and concat appends the extras after it. With no
		// extras the array holds one filter.
		QFilter[] filters = ObjectArrays.concat(new QFilter("chgaction", "in", actionIds), more);
		// Two rules of action 31 give {31: [r1, r2]}. Ids with no rules are absent from the map
		// rather than mapped to an empty list.
		return Results.ok(Arrays.stream(new HRBaseServiceHelper("hpfs_chgrule").query(filters))
				.collect(Collectors.groupingBy(rule -> (Long) rule.get("chgaction"))));
	}
}
