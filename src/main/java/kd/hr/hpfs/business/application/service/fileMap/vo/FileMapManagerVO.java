/*
 * Pairs a source entity and a target entity with the field mappings between them. Equality and
 * hash use only the two entity names, so two VOs with the same pair but different mapping lists
 * are equal and collapse into one entry in a set or map key.
 */
package kd.hr.hpfs.business.application.service.fileMap.vo;

import java.util.List;
import java.util.Objects;

public class FileMapManagerVO {
	private final String sourceEntity;
	private final String targetEntity;
	/**
	 * This is the only mutable field, and it stays unset until setFileMapVOList is called. It must
	 * be set before FileMapManagerService iterates it.
	 */
	private List<FileMapVO> fileMapVOList;

	public FileMapManagerVO(String sourceEntity, String targetEntity) {
		this.sourceEntity = sourceEntity;
		this.targetEntity = targetEntity;
	}

	public String getSourceEntity() {
		return sourceEntity;
	}

	public String getTargetEntity() {
		return targetEntity;
	}

	public List<FileMapVO> getFileMapVOList() {
		return fileMapVOList;
	}

	public void setFileMapVOList(List<FileMapVO> fileMapVOList) {
		this.fileMapVOList = fileMapVOList;
	}

	@Override
	public boolean equals(Object o) {
		// The mapping list is deliberately left out of the comparison.
		return o instanceof FileMapManagerVO && Objects.equals(sourceEntity, ((FileMapManagerVO) o).sourceEntity)
				&& Objects.equals(targetEntity, ((FileMapManagerVO) o).targetEntity);
	}

	@Override
	public int hashCode() {
		return Objects.hash(sourceEntity, targetEntity);
	}
}
