/*
 * Loads the "hpfs_chgactionapi" rows of the given actions and wraps each row in its own one-entry
 * map from its "chgaction" id to the row. Two APIs of one action therefore give two list entries,
 * not one merged map.
 */
package kd.sdk.hr.hpfs.business.helper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class HPFSNewChgServiceHelper {
	public static List<Map<Long, Map<String, Object>>> queryMappedApi(Set<Long> chgActionIds) {
		return Stream.of(new HRBaseServiceHelper("hpfs_chgactionapi").query(new QFilter("chgaction", "in", chgActionIds)))
				.map(api -> Collections.<Long, Map<String, Object>>singletonMap((Long) api.get("chgaction"), api))
				.collect(Collectors.toList());
	}
}
