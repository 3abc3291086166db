// Platform stand-in: app parameters, read from bos_appparam rows.
package kd.bos.servicehelper.parameter;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.param.AppParam;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class SystemParamServiceHelper {
	/**
	 * Queries the store on every call, unlike the platform, which caches parameters.
	 */
	public static Object loadAppParameterFromCache(AppParam appParam, String key) {
		DynamicObject[] rows = new HRBaseServiceHelper("bos_appparam").query(new QFilter("appid", "=", appParam.getAppId()),
				new QFilter("org", "=", appParam.getOrgId()), new QFilter("key", "=", key));
		return rows.length == 0 ? null : rows[0].get("value");
	}
}
