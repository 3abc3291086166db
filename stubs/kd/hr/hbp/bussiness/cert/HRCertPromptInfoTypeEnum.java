// Platform stand-in: licence check answers.
package kd.hr.hbp.bussiness.cert;

public enum HRCertPromptInfoTypeEnum {
	FORBIDDEN;

	public String getName() {
		return name();
	}
}
