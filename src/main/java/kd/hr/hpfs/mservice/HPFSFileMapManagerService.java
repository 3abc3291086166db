/*
 * Turns a caller's parameter map into field-mapping groups and saves them through
 * FileMapManagerService. updateFileMapManager collects the source entity numbers and fills in the
 * scene, then buildFileMapParam groups the fileMapList rows by source and target entity. The scene
 * must be set first, because buildFileMapParam reads it through isHcf. Any failure is logged and
 * rethrown as a KDBizException that carries only the message.
 */
package kd.hr.hpfs.mservice;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hpfs.business.application.service.fileMap.FileMapManagerService;
import kd.hr.hpfs.business.application.service.fileMap.IFileMapManagerService;
import kd.hr.hpfs.business.application.service.fileMap.vo.FileMapManagerVO;
import kd.hr.hpfs.business.application.service.fileMap.vo.FileMapVO;
import kd.hr.hpfs.mservice.api.IHPFSFileMapManagerService;

public class HPFSFileMapManagerService implements IHPFSFileMapManagerService {
    private static final Log LOG = LogFactory.getLog(HPFSFileMapManagerService.class);
    @Override
    public void updateFileMapManager(Map<String, Object> paramMap) {
        LOG.info("updateFileMapManager param={}", paramMap);
        IFileMapManagerService service = new FileMapManagerService();
        try {
            List<String> sourceEntitys = getSourceEntity(paramMap);
            String scene = (String)paramMap.get("scene");
            if(scene == null){
                // The caller's map is changed in place: scene becomes "hcf" only when it is absent
                // and isHcf is the string "1".
                if("1".equals(paramMap.get("isHcf"))){
                    paramMap.put("scene", "hcf");
                }
            }
            List<FileMapManagerVO> list = buildFileMapParam(paramMap);
            service.saveFileMapManager(sourceEntitys, list, (String)paramMap.get("scene"));
        } catch (Exception exception) {
            LOG.error("updateFileMapManager error:", exception);
            throw new KDBizException(exception.getMessage());
        }
    }

    private List<FileMapManagerVO> buildFileMapParam(Map<String, Object> paramMap) {
        List<Map<String, String>> fileMapList = (List<Map<String, String>>)paramMap.get("fileMapList");
        Map<FileMapManagerVO, List<FileMapVO>> map = Maps.newHashMapWithExpectedSize(16);
        if (!CollectionUtils.isEmpty(fileMapList)) {
            String entityNumber = null;
            // In the hcf scene every row shares one source entity. If getHcfSourceEntity returns
            // null, rows fall back to their own sourceEntry.
            if (isHcf(paramMap)) {
                entityNumber = getHcfSourceEntity(paramMap);
            }
            String finalEntityNumber = entityNumber;
            fileMapList.forEach(fileMap -> {
                // Rows whose (source, target) keys compare equal share one list. For example, rows
                // (A,T,f1), (A,T,f2) and (B,T,f3) give two groups: (A,T) with two field mappings
                // and (B,T) with one.
                List<FileMapVO> list = map.computeIfAbsent(new FileMapManagerVO((finalEntityNumber != null) ? finalEntityNumber : fileMap.get("sourceEntry"), fileMap.get("targetEntity")), v -> Lists.newArrayListWithCapacity(10));
                list.add(new FileMapVO(fileMap.get("sourceField"), fileMap.get("targetField"), fileMap.get("operateType")));
            });
        }
        // Output order follows HashMap iteration, not the order of fileMapList. A null or empty
        // list gives an empty result.
        List<FileMapManagerVO> fileMapManagerVOList = Lists.newArrayListWithCapacity(map.size());
        map.forEach((key, value) -> {
            fileMapManagerVOList.add(key);
            key.setFileMapVOList(value);
        });
        map.clear();
        return fileMapManagerVOList;
    }

    private String getHcfSourceEntity(Map<String, Object> paramMap) {
        String number = (String)paramMap.get("curDataExtMetaNum");
        if (HRStringUtils.isNotEmpty(number))
            return number;
        number = (String)paramMap.get("entityNumber");
        return number;
    }

    /**
     * Collects up to two numbers: extMetaNum when it is non-empty, then l4Number when it is
     * non-null and different from extMetaNum. So extMetaNum "a" with l4Number "a" yields [a].
     */
    private List<String> getSourceEntity(Map<String, Object> paramMap) {
        List<String> sourceEntitys = new ArrayList<>(2);
        String extMetaNum = (String)paramMap.get("extMetaNum");
        if (!HRStringUtils.isEmpty(extMetaNum))
            sourceEntitys.add(extMetaNum);
        String l4Number = (String)paramMap.get("l4Number");
        if (l4Number != null && !l4Number.equals(extMetaNum))
            sourceEntitys.add(l4Number);
        return sourceEntitys;
    }

    private boolean isHcf(Map<String, Object> paramMap) {
        return "hcf".equals(paramMap.get("scene"));
    }
}
