/*
 * Contract for replacing the stored field mappings of one scene for a list of source entities.
 * FileMapManagerService implements it.
 */
package kd.hr.hpfs.business.application.service.fileMap;

import java.util.List;

import kd.hr.hpfs.business.application.service.fileMap.vo.FileMapManagerVO;

public interface IFileMapManagerService {
	void saveFileMapManager(List<String> sourceEntitys, List<FileMapManagerVO> fileMapManagerVOList, String scene);
}
