package kd.sdk.hr.hpfs.common.enums;

/**
 * Holds the app id of this app's parameters, which is "hpfs" for COMMON.
 */
public enum AppParamEnum {
	COMMON("hpfs");

	private final String appId;

	AppParamEnum(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}
}
