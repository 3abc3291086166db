/*
 * Looks up in "hpfs_replacenumber" the old number that a given number replaced, returning the
 * first match's "oldnumber". With a row N2 to N1, getOldNumber("N2") gives data "N1". "N3", which
 * has no row, gives a failure with success false.
 */
package kd.hr.hpfs.business.application.service.repeatnumber;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.common.Results;

public class GenerateReplaceNumberHelper {
	private static final GenerateReplaceNumberHelper INSTANCE = new GenerateReplaceNumberHelper();

	public static GenerateReplaceNumberHelper getInstance() {
		return INSTANCE;
	}

	public Map<String, Object> getOldNumber(String number) {
		DynamicObject[] rows = new HRBaseServiceHelper("hpfs_replacenumber").query(new QFilter("number", "=", number));
		return rows.length == 0 ? Results.fail("no old number for " + number) : Results.ok(rows[0].get("oldnumber"));
	}
}
