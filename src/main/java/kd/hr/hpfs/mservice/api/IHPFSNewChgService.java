package kd.hr.hpfs.mservice.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Looks up the APIs mapped to change actions, new-change rules grouped by action, and onboarding
 * actions by labor relation type and status.
 */
public interface IHPFSNewChgService {
	List<Map<Long, Map<String, Object>>> queryMappedApi(Set<Long> chgActionIds);

	Map<String, Object> getNewChgRuleByActionIds(List<Long> actionIds);

	Map<String, Object> queryOnbrdChangeOperateByLabTypeAndLabStatus(long laborRelTypeId, long laborRelStatusId);
}
