/*
 * Signs license detail rows by hashing each row's group and employee with SHA-256 and storing the
 * hex digest in "sign". It then saves the whole array in one call after every sign is set.
 */
package kd.hr.hpfs.business.application.service.cert;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class LicenseCertApplicationService implements ILicenseCertApplicationService {
	static final LicenseCertApplicationService INSTANCE = new LicenseCertApplicationService();

	@Override
	public void refreshLicenseDetailSign(DynamicObject[] details) {
		for (DynamicObject detail : details) {
			// The "|" separator keeps group "51" with employee 7 distinct from group "5" with
			// employee 17. Without it, both would hash the same "517".
			String text = detail.get("group") + "|" + detail.get("employee");
			detail.put("sign", Hashing.sha256().hashString(text, StandardCharsets.UTF_8).toString());
		}
		new HRBaseServiceHelper("hpfs_licensedetail").save(details);
	}
}
