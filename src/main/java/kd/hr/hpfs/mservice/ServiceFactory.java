/*
 * Maps a service interface's simple name to a new instance of its implementation, creating a fresh
 * object on every call. Any other name throws KDBizException with "unknown service: " and the
 * name. Callers that look services up by Class.getSimpleName rely on the case labels matching the
 * interface names exactly.
 */
package kd.hr.hpfs.mservice;

import kd.bos.exception.KDBizException;

public class ServiceFactory {
	public static Object getService(String serviceName) {
		switch (serviceName) {
			case "IHPFSAppConfigService":
				return new HPFSAppConfigService();
			case "IHPFSFileMapManagerService":
				return new HPFSFileMapManagerService();
			case "IHPFSJobPostChgService":
				return new HPFSJobPostChgService();
			case "IHPFSLicenseService":
				return new HPFSLicenseService();
			case "IHPFSNewChgService":
				return new HPFSNewChgSerivce();
			case "IHPFSPersonChgService":
				return new HPFSPersonChgService();
			case "IHPFSPersonFlowService":
				return new HPFSPersonFlowService();
			default:
				throw new KDBizException("unknown service: " + serviceName);
		}
	}
}
