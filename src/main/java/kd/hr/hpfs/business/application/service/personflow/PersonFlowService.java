/*
 * Creates one "hpfs_personflow" row from a parameter map. It reports a Tuple whose first item is
 * the success flag and whose second is either the new id as text or an error message.
 */
package kd.hr.hpfs.business.application.service.personflow;

import java.util.Map;

import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class PersonFlowService implements IPersonFlowService {
	static final PersonFlowService INSTANCE = new PersonFlowService();

	@Override
	public Tuple<Boolean, String> generatePersonFlow(Map<String, Object> params) {
		// Only "person" is checked. Without it the result is (false, "person is empty") and
		// nothing is saved, while every other key is copied unchecked.
		if (params.get("person") == null) {
			return new Tuple<>(false, "person is empty");
		}
		HRBaseServiceHelper helper = new HRBaseServiceHelper("hpfs_personflow");
		DynamicObject flow = helper.generateEmptyDynamicObject();
		flow.putAll(params);
		helper.save(flow);
		// The id is read after save, so it depends on save filling "id" on the object.
		// String.valueOf would turn a null id into "null".
		return new Tuple<>(true, String.valueOf(flow.get("id")));
	}
}
