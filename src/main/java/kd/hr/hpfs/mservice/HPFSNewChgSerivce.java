/*
 * Exposes change-action queries as a service, forwarding each call unchanged. Mapped API lookups
 * by change action id go to HPFSNewChgServiceHelper. Rule lookups by action ids, and onboarding
 * change operations by labour relation type and status, go to the ChgActionService instance.
 */
package kd.hr.hpfs.mservice;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.hr.hpfs.business.application.service.ChgActionService;
import kd.hr.hpfs.mservice.api.IHPFSNewChgService;
import kd.sdk.hr.hpfs.business.helper.HPFSNewChgServiceHelper;

public class HPFSNewChgSerivce implements IHPFSNewChgService {

    @Override
    public List<Map<Long, Map<String, Object>>> queryMappedApi(Set<Long> chgActionIds) {
        return HPFSNewChgServiceHelper.queryMappedApi(chgActionIds);
    }

    @Override
    public Map<String, Object> getNewChgRuleByActionIds(List<Long> actionIds) {
        return ChgActionService.getInstance().getNewChgRuleByActionIds(actionIds);
    }

    @Override
    public Map<String, Object> queryOnbrdChangeOperateByLabTypeAndLabStatus(long laborRelTypeId, long laborRelStatusId) {
        return ChgActionService.getInstance().queryOnbrdChangeOperateByLabTypeAndLabStatus(laborRelTypeId, laborRelStatusId);
    }
}
