/*
 * Generates a person flow by passing the parameter map unchanged to the IPersonFlowService
 * instance and returning its boolean and string tuple.
 */
package kd.hr.hpfs.mservice;

import java.util.Map;

import kd.bos.dataentity.Tuple;
import kd.hr.hpfs.business.application.service.personflow.IPersonFlowService;
import kd.hr.hpfs.mservice.api.IHPFSPersonFlowService;

public class HPFSPersonFlowService implements IHPFSPersonFlowService {
	@Override
	public Tuple<Boolean, String> generatePersonFlow(Map<String, Object> params) {
		return IPersonFlowService.getInstance().generatePersonFlow(params);
	}
}
