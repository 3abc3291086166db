/*
 * Exposes the post-change operations as a service by forwarding each call unchanged to the
 * JobPostChgSupport instance. One method handles employee-job relations from a parameter map, and
 * the other returns the default field mapping.
 */
package kd.hr.hpfs.mservice;

import java.util.Map;

import kd.hr.hpfs.business.domain.perchg.jobpostchg.JobPostChgSupport;
import kd.hr.hpfs.mservice.api.IHPFSJobPostChgService;

/**
 * 岗位异动服务实现类
 */
public class HPFSJobPostChgService implements IHPFSJobPostChgService {
    
    @Override
    public Map<String, Object> handleEmpJobRel(Map<String, Object> params) {
        return JobPostChgSupport.getInstance().handleEmpJobRel(params);
    }
    
    @Override
    public Map<String, String> buildFieldMapping() {
        return JobPostChgSupport.getInstance().buildDefaultFieldMapping();
    }
}
