package kd.hr.hpfs.mservice.api;

import java.util.Map;

import kd.bos.dataentity.Tuple;

/**
 * Creates a person flow and returns a Tuple of a success flag and text.
 */
public interface IHPFSPersonFlowService {
	Tuple<Boolean, String> generatePersonFlow(Map<String, Object> params);
}
