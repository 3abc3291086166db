/*
 * Exposes license-detail signing, and getInstance always returns the single shared
 * LicenseCertApplicationService.
 */
package kd.hr.hpfs.business.application.service.cert;

import kd.bos.dataentity.entity.DynamicObject;

public interface ILicenseCertApplicationService {
	static ILicenseCertApplicationService getInstance() {
		return LicenseCertApplicationService.INSTANCE;
	}

	void refreshLicenseDetailSign(DynamicObject[] details);
}
