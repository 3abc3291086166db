/*
 * Replaces the field mappings of one scene in "hpfs_filemap". It first deletes the scene's rows
 * whose source entity is in the given list, then writes one row per FileMapVO of every manager VO.
 * Each row carries the scene and the manager's source and target entity. The delete must come
 * first so that saving the same sources again replaces their rows instead of duplicating them.
 */
package kd.hr.hpfs.business.application.service.fileMap;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hpfs.business.application.service.fileMap.vo.FileMapManagerVO;
import kd.hr.hpfs.business.application.service.fileMap.vo.FileMapVO;

public class FileMapManagerService implements IFileMapManagerService {
	@Override
	public void saveFileMapManager(List<String> sourceEntitys, List<FileMapManagerVO> fileMapManagerVOList, String scene) {
		HRBaseServiceHelper helper = new HRBaseServiceHelper("hpfs_filemap");
		// Only the listed sources are cleared, so other sources of the same scene keep their rows.
		helper.delete(new QFilter("scene", "=", scene), new QFilter("sourceentity", "in", sourceEntitys));
		for (FileMapManagerVO managerVO : fileMapManagerVOList) {
			for (FileMapVO fileMapVO : managerVO.getFileMapVOList()) {
				// Each row is started empty from the helper and saved on its own inside the loop.
				DynamicObject row = helper.generateEmptyDynamicObject();
				row.put("scene", scene);
				row.put("sourceentity", managerVO.getSourceEntity());
				row.put("targetentity", managerVO.getTargetEntity());
				row.put("sourcefield", fileMapVO.getSourceField());
				row.put("targetfield", fileMapVO.getTargetField());
				row.put("operatetype", fileMapVO.getOperateType());
				helper.save(row);
			}
		}
	}
}
