/*
 * Builds a map of boolean salary-maintenance switches for one organisation. Every key in the two
 * field lists of HPFSParamsConfigConstants is read from the cached app parameters of the COMMON
 * app. Each read falls back to its list's default on null or error. querySalaryMaintainParams sets
 * up one AppParam and reuses it for every key, and loadBoolParam turns each raw value into a
 * boolean.
 */
package kd.hr.hpfs.mservice;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.param.AppParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.hr.hpfs.mservice.api.IHPFSAppConfigService;
import kd.sdk.hr.hpfs.common.constants.HPFSParamsConfigConstants;
import kd.sdk.hr.hpfs.common.enums.AppParamEnum;

/**
 * 运营配置参数读取实现。
 * <pre>
 *   - 走 kd.bos.servicehelper.parameter.SystemParamServiceHelper.loadAppParameterFromCache
 *   - key -> APP_ID 常量（COMMON），orgId 取调用方传入
 *   - 单个 key 异常不影响其他 key，记日志后给默认值（salaryComp=true / salaryNoComp=false）
 * </pre>
 */
public class HPFSAppConfigService implements IHPFSAppConfigService {
    private static final Log LOG = LogFactory.getLog(HPFSAppConfigService.class);
    private static final String APP_ID = AppParamEnum.COMMON.getAppId();

    @Override
    public Map<String, Boolean> querySalaryMaintainParams(Long orgId) {
        AppParam apm = new AppParam();
        apm.setAppId(APP_ID);
        apm.setOrgId(orgId);

        // 预估容量：有薪酬与无薪酬字段数之和
        int total = HPFSParamsConfigConstants.SALARY_COMP_FIELDS.size()
                + HPFSParamsConfigConstants.SALARY_NOCOMP_FIELDS.size();
        // The capacity is only a sizing hint. If a key appears in both lists, the later
        // no-compensation loop overwrites it with its own value.
        Map<String, Boolean> result = new HashMap<>(total);

        // 有薪酬福利方案字段列表
        for (String fieldKey : HPFSParamsConfigConstants.SALARY_COMP_FIELDS) {
            result.put(fieldKey, loadBoolParam(apm, fieldKey, true));
        }

        // 无薪酬福利方案字段列表
        for (String fieldKey : HPFSParamsConfigConstants.SALARY_NOCOMP_FIELDS) {
            result.put(fieldKey, loadBoolParam(apm, fieldKey, false));
        }

        return result;
    }

    /**
     * 读取单个布尔参数。
     * <pre>
     *  - 读取失败 / 返回 null：使用 defaultValue
     *  - 返回值转为标准 boolean（非 Boolean 类型统一按 {@code Boolean.TRUE.equals} 判断）
     * </pre>
     */
    private boolean loadBoolParam(AppParam apm, String paramKey, boolean defaultValue) {
        try {
            Object value = SystemParamServiceHelper.loadAppParameterFromCache(apm, paramKey);
            if (value == null) {
                return defaultValue;
            }
            // Only a Boolean TRUE gives true. A stored String "true" is not equal to Boolean.TRUE,
            // so it yields false rather than the default.
            return Boolean.TRUE.equals(value);
        } catch (Exception e) {
            LOG.error("HPFSAppConfigService loadBoolParam failed, paramKey=" + paramKey, e);
            return defaultValue;
        }
    }
}
