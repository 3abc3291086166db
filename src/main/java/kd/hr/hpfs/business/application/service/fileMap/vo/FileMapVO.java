/*
 * Immutable holder of one field mapping: a source field, a target field and an operate type, all
 * fixed at construction. FileMapManagerService copies each of them into a "hpfs_filemap" row.
 */
package kd.hr.hpfs.business.application.service.fileMap.vo;

public class FileMapVO {
	private final String sourceField;
	private final String targetField;
	private final String operateType;

	public FileMapVO(String sourceField, String targetField, String operateType) {
		this.sourceField = sourceField;
		this.targetField = targetField;
		this.operateType = operateType;
	}

	public String getSourceField() {
		return sourceField;
	}

	public String getTargetField() {
		return targetField;
	}

	public String getOperateType() {
		return operateType;
	}
}
