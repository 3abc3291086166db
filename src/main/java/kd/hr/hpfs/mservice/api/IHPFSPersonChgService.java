package kd.hr.hpfs.mservice.api;

import java.util.List;
import java.util.Map;

/**
 * Remote contract for person-change queries: bill cross-validation, change records, rules by
 * action, action lookups, replaced numbers and re-onboarding info. Most methods return Map<String,
 * Object>, which callers read as a "success" flag with either "data" or "message". The two HCF
 * info lookups instead return a map of row maps keyed by string.
 */
public interface IHPFSPersonChgService {
	Map<String, Object> crossValidate(Map<String, Object> params);

	Map<String, Object> crossValidateBatch(List<Map<String, Object>> params);

	Map<String, Object> getCrossValidateBills(Map<String, Object> params);

	Map<String, Object> getChgInfoByRecordId(Long recordId);

	Map<String, Object> getChgRuleByActionIds(List<Long> actionIds);

	Map<String, Object> getActionPersonalChange(Map<String, Object> params);

	Map<String, Object> getFlowOutPersonCount(Map<String, Object> params);

	Map<String, Object> getChgRecord(Map<String, Object> params);

	Map<String, Object> getActionByName(String entityName, String name);

	Map<String, Object> getOldNumber(String number);

	Map<String, Map<String, Object>> getHCFInfoForReOnboard(Long employeeId);

	Map<String, Map<String, Object>> getHCFInfoForReOnboardByRequestMap(Map<String, Object> requestMap);

	Map<String, Object> listHCFInfoForReOnboard(Map<String, Object> requestMap);

	Map<String, Object> getChgActionByNumberOrName(Map<String, Object> requestMap);

	Map<String, Object> isSuccessBill(Map<String, Object> params);
}
