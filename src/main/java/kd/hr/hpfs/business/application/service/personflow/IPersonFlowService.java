/*
 * Declares person-flow creation. getInstance returns the single shared PersonFlowService, and
 * results come back as a Tuple of a success flag and text.
 */
package kd.hr.hpfs.business.application.service.personflow;

import java.util.Map;

import kd.bos.dataentity.Tuple;

public interface IPersonFlowService {
	static IPersonFlowService getInstance() {
		return PersonFlowService.INSTANCE;
	}

	Tuple<Boolean, String> generatePersonFlow(Map<String, Object> params);
}
