/*
 * Exposes personnel-change operations as one service. Every method forwards its arguments
 * unchanged to a business-layer singleton and returns that result as is. Cross validation goes to
 * ChgCrossValidateService, change records and flow-out counts to ChgRecordService, and rules to
 * ChgRuleService. Action lookups go to ChgActionService, personal change data to
 * ChgActionExecuteService, old numbers to GenerateReplaceNumberHelper, and re-onboarding HCF data
 * to ChgDataProviderService. No state is kept here, so calls need no order.
 */
package kd.hr.hpfs.mservice;

import java.util.List;
import java.util.Map;

import kd.hr.hpfs.business.application.service.ChgActionService;
import kd.hr.hpfs.business.application.service.ChgDataProviderService;
import kd.hr.hpfs.business.application.service.ChgRecordService;
import kd.hr.hpfs.business.application.service.ChgRuleService;
import kd.hr.hpfs.business.application.service.repeatnumber.GenerateReplaceNumberHelper;
import kd.hr.hpfs.business.domain.perchg.crossvalidate.ChgCrossValidateService;
import kd.hr.hpfs.business.domain.perchg.executor.ChgActionExecuteService;
import kd.hr.hpfs.mservice.api.IHPFSPersonChgService;

/**
 * @description 人员异动对外服务实现
 */
public class HPFSPersonChgService implements IHPFSPersonChgService {

	@Override
	public Map<String, Object> crossValidate(Map<String, Object> params) {
		return ChgCrossValidateService.getInstance().crossValidate(params);
	}

	/**
	 * Takes a list of parameter maps in one call and still returns a single result map.
	 */
	@Override
	public Map<String, Object> crossValidateBatch(List<Map<String, Object>> params) {
		return ChgCrossValidateService.getInstance().crossValidateBatch(params);
	}

	@Override
	public Map<String, Object> getCrossValidateBills(Map<String, Object> params) {
		return ChgCrossValidateService.getInstance().getCrossValidateBills(params);
	}

	@Override
	public Map<String, Object> getChgInfoByRecordId(Long recordId) {
		return ChgRecordService.getInstance().getChgInfoByRecordId(recordId);
	}

	@Override
	public Map<String, Object> getChgRuleByActionIds(List<Long> actionIds) {
		return ChgRuleService.getInstance().getChgRuleByActionIds(actionIds);
	}

	/**
	 * Both record lookups take the record id; this one goes to the detail variant of
	 * ChgRecordService.
	 */
	public Map<String, Object> getChgInfoDetailByRecordId(Long recordId) {
		return ChgRecordService.getInstance().getChgInfoDetailByRecordId(recordId);
	}
	
	/**
	 * The three action-result lookups by bill entity name each call a different ChgActionService
	 * method: the plain, the New and the SourceExt variant.
	 */
	public Map<String, Object> getActionResByBill(String entityName){
		return ChgActionService.getInstance().getActionResByBill(entityName);
	}

	public Map<String, Object> getActionResByBillNew(String entityName){
		return ChgActionService.getInstance().getActionResByBillNew(entityName);
	}

	public Map<String, Object> getActionResByBillSourceExt(String entityName){
		return ChgActionService.getInstance().getActionResByBillSourceExt(entityName);
	}

	@Override
	public Map<String, Object> getActionPersonalChange(Map<String, Object> params) {
		return ChgActionExecuteService.getInstance().getActionPersonalChange(params);
	}

	@Override
	public Map<String, Object> getFlowOutPersonCount(Map<String, Object> params) {
		return ChgRecordService.getInstance().getFlowOutPersonCount(params);
	}

	@Override
	public Map<String, Object> getChgRecord(Map<String, Object> params) {
		return ChgRecordService.getInstance().getChgRecord(params);
	}

	@Override
	public Map<String, Object> getActionByName(String entityName, String name) {
		return ChgActionService.getInstance().getActionByName(entityName, name);
	}

	/**
	 * Forwards a number to GenerateReplaceNumberHelper and returns its map for the old number.
	 */
	@Override
	public Map<String, Object> getOldNumber(String number) {
		return GenerateReplaceNumberHelper.getInstance().getOldNumber(number);
	}

	/**
	 * The HCF re-onboarding data comes in three forms, all from ChgDataProviderService: keyed by
	 * employee id, keyed by a request map, or as a list from a request map.
	 */
	@Override
	public Map<String, Map<String, Object>> getHCFInfoForReOnboard(Long employeeId) {
		return ChgDataProviderService.getInstance().getHCFInfoForReOnboard(employeeId);
	}

	@Override
	public Map<String, Map<String, Object>> getHCFInfoForReOnboardByRequestMap(Map<String, Object> requestMap) {
		return ChgDataProviderService.getInstance().getHCFInfoForReOnboardByRequestMap(requestMap);
	}

	@Override
	public Map<String, Object> listHCFInfoForReOnboard(Map<String, Object> requestMap) {
		return ChgDataProviderService.getInstance().listHCFInfoForReOnboard(requestMap);
	}


	@Override
	public Map<String, Object> getChgActionByNumberOrName(Map<String, Object> requestMap) {
		return ChgActionService.getInstance().getChgActionByNumberOrName(requestMap);
	}

	@Override
	public Map<String, Object> isSuccessBill(Map<String, Object> params){
		return ChgActionService.getInstance().isSuccessBill(params);
	}
}
