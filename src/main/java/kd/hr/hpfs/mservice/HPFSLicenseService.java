/*
 * Accepts a request to re-sign license details for one certificate group and, if the certificate
 * count check allows it, refreshes the signs in the background. updateLicenseSign answers at once
 * with exeFlag and msg. The refresh runs later on a single-thread pool created once when the class
 * loads, so concurrent requests run their refreshes one after another.
 */
package kd.hr.hpfs.mservice;

import com.google.common.collect.Maps;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.threads.ThreadPool;
import kd.bos.threads.ThreadPools;
import kd.hr.hbp.bussiness.cert.HRCertCommonHelper;
import kd.hr.hbp.bussiness.cert.HRCertPromptInfoTypeEnum;
import kd.hr.hpfs.business.application.service.cert.ILicenseCertApplicationService;
import kd.hr.hpfs.business.infrastructure.client.license.LicenseRepository;
import kd.hr.hpfs.mservice.api.IHPFSLicenseService;

import org.apache.commons.lang3.StringUtils;

public class HPFSLicenseService implements IHPFSLicenseService {
    private static final Log LOG = LogFactory.getLog(HPFSLicenseService.class);

    private static final String EXE_FLAG = "exeFlag";

    private static final String MESSAGE = "msg";

    String HR_EMP_CERT_GROUP_ID = "517";

    private static ThreadPool threadPool;

    static {
        try {
            threadPool = ThreadPools.newFixedThreadPool("HR_LICENSE_SERVICE_POOL", 1);
        } catch (Exception e) {
            LOG.error("HR_LICENSE_SERVICE_POOL create error", e);
        }
    }

    @Override
    public Map<String, Object> updateLicenseSign(String groupId) {
        Map<String, Object> resultMap = Maps.newHashMapWithExpectedSize(2);
        //直接使用code判断入参
        if(!HR_EMP_CERT_GROUP_ID.equals(groupId)){
            resultMap.put(EXE_FLAG, Boolean.FALSE);
            resultMap.put(MESSAGE, "groupId error");
            return resultMap;
        }
        // 校验证照数量
        Map<String, String> map = HRCertCommonHelper.verifyCertCount(groupId);
        // A null check result is treated like a FORBIDDEN one and returns exeFlag false.
        if (null != map && !StringUtils.equals(map.get("infoType"), HRCertPromptInfoTypeEnum.FORBIDDEN.getName())) {
            resultMap.put(EXE_FLAG, Boolean.TRUE);
            resultMap.put(MESSAGE, "success");
            // 规则生效的情况下，执行刷批签
            threadPool.execute(() -> {
                final int TOP = 2000;
                Long minId = 0L;
                while (true) {
                    // Reads pages of up to 2000 rows, passing the id of the last row of the
                    // previous page as the starting point.
                    DynamicObject[] details = LicenseRepository.queryLicenseDetail(minId, TOP);
                    if (details.length != 0) {
                        ILicenseCertApplicationService.getInstance().refreshLicenseDetailSign(details);
                    }
                    // A short page ends the loop. For example, 4500 rows give pages of 2000, 2000
                    // and 500; with exactly 4000 rows, a third, empty query is needed before the
                    // loop stops.
                    if (details.length < TOP) {
                        return;
                    }
                    minId = (Long)details[details.length - 1].get("id");
                }
            });
        } else {
            resultMap.put(EXE_FLAG, Boolean.FALSE);
            resultMap.put(MESSAGE, "check infotype is FORBIDDEN");
        }
        return resultMap;
    }
}
