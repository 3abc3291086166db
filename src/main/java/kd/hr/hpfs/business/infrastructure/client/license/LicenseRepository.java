/*
 * Returns at most top license detail rows with id greater than minId, cutting the queried array
 * with Arrays.copyOf. With ids 1 to 3, minId 1 and top 1 give one row, while minId 2 and top 2
 * give only id 3. Which rows are kept depends on query order.
 */
package kd.hr.hpfs.business.infrastructure.client.license;

import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class LicenseRepository {
	public static DynamicObject[] queryLicenseDetail(Long minId, int top) {
		DynamicObject[] details = new HRBaseServiceHelper("hpfs_licensedetail").query(new QFilter("id", ">", minId));
		return Arrays.copyOf(details, Math.min(top, details.length));
	}
}
