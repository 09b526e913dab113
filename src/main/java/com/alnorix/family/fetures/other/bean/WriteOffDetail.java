/*
 * Holds the detail of one write-off form: five form text fields, an error message and a list of
 * title/value rows for display. isEmpty treats the object as blank when none of the form fields
 * was set, and FormInfo carries each left-title/right-value row in that list.
 */
package com.alnorix.family.fetures.other.bean;

import java.util.List;

public class WriteOffDetail {
	private String writeOffTypeName;//核销类型
	private String writeOffFormCode;//表单编号
	private String writeOffTitle;//表单标题
	private String writeOffTermOfValidity;//有效日期
	private String writeOffStatusCode;//核销状态
	private String errorMsg;//错误消息提示
	/**
	 * The getter returns this same list reference, not a copy, so changes made through it alter
	 * this object.
	 */
	private List<FormInfo> writeOffFormInfo;

	public String getWriteOffTypeName() {
		return writeOffTypeName;
	}

	public void setWriteOffTypeName(String writeOffTypeName) {
		this.writeOffTypeName = writeOffTypeName;
	}

	public String getWriteOffFormCode() {
		return writeOffFormCode;
	}

	public void setWriteOffFormCode(String writeOffFormCode) {
		this.writeOffFormCode = writeOffFormCode;
	}

	public String getWriteOffTitle() {
		return writeOffTitle;
	}

	public void setWriteOffTitle(String writeOffTitle) {
		this.writeOffTitle = writeOffTitle;
	}

	public String getWriteOffTermOfValidity() {
		return writeOffTermOfValidity;
	}

	public void setWriteOffTermOfValidity(String writeOffTermOfValidity) {
		this.writeOffTermOfValidity = writeOffTermOfValidity;
	}

	public String getWriteOffStatusCode() {
		return writeOffStatusCode;
	}

	public void setWriteOffStatusCode(String writeOffStatusCode) {
		this.writeOffStatusCode = writeOffStatusCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public List<FormInfo> getWriteOffFormInfo() {
		return writeOffFormInfo;
	}

	public void setWriteOffFormInfo(List<FormInfo> writeOffFormInfo) {
		this.writeOffFormInfo = writeOffFormInfo;
	}

	/**
	 * Returns true only when all six form fields are null. errorMsg is not checked, so an object
	 * with just errorMsg set still counts as empty. Setting writeOffFormInfo to an empty list
	 * makes this return false, because an empty list is not null.
	 */
	public boolean isEmpty(){
		if (this.writeOffFormCode == null && this.writeOffFormInfo == null
			&& this.writeOffStatusCode == null && this.writeOffTermOfValidity == null
			&& this.writeOffTitle == null && this.writeOffTypeName == null) {
			return true;
		}
		return false;
	}
	/**
	 * Static nested class, so a row can be built without a WriteOffDetail instance; both strings
	 * start null.
	 */
	public static class FormInfo{
		private String leftShowTitle;
		private String rightShowValue;

		public String getLeftShowTitle() {
			return leftShowTitle;
		}

		public void setLeftShowTitle(String leftShowTitle) {
			this.leftShowTitle = leftShowTitle;
		}

		public String getRightShowValue() {
			return rightShowValue;
		}

		public void setRightShowValue(String rightShowValue) {
			this.rightShowValue = rightShowValue;
		}
	}
}
