/*
 * Carries one task record: creator identity, task type, status code and name, several flags, and
 * creation and completion times, all exposed through plain getters and setters. Five fields are
 * typed Object and taskPicList is a List<?>, so the bean puts no type on what is stored there, and
 * callers must check and cast before use. Flags and times are Strings, so comparisons are textual
 * and no parsing happens here. taskName is a raw String, and any structured content inside it
 * stays undecoded until a caller handles it.
 */
package com.alnorix.family.models;

import java.util.List;

/**
 * 个人详细任务
 */
public class MessageDetail {

    /**
     * submitResoCode : null
     * taskTranName : null
     * crtTime : 2017-09-26 10:13:20
     * sysPushFlg : 0
     * taskTypeCode : 123127
     * taskCode : 79e48e4c6b734dd888a2af1d0744ea3d
     * submitFlg : 0
     * taskCompltTime :
     * crtUserCode : 8
     * crtUserLastName : null
     * crtUserFirstName : null
     * taskName : {"name":"定时提醒替换成张三","type":1,"distpatchType":"DEFT_140000"}
     * crtRollName : null
     * crtAvtrUrl : null
     * taskExeDtlBeanList : null
     * taskPicList : []
     * taskDesc : 定时替换
     * abnMsgFlg : 2
     * taskStatusCode : 47047
     * taskStatusName : 撤销
     * allocaFlg : 2
     */

    private Object submitResoCode;
    private String taskTranName;
    /**
     * Kept as text; no date parsing or format check is done on set or get.
     */
    private String crtTime;
    private String sysPushFlg;
    private String taskTypeCode;
    private String taskCode;
    private String submitFlg;
    /**
     * May be an empty string rather than null, so checks for a missing value need to cover both.
     */
    private String taskCompltTime;
    private String crtUserCode;
    /**
     * Typed Object, so the getter returns whatever was stored unchanged; code building a display
     * name must convert it to text and handle null.
     */
    private Object crtUserLastName;
    private Object crtUserFirstName;
    /**
     * Stored as-is; the getter does no decoding, so callers get the raw string.
     */
    private String taskName;
    private Object crtRollName;
    private Object crtAvtrUrl;
    /**
     * Typed Object with no element type, so the stored value's shape is decided entirely by
     * whoever filled it.
     */
    private Object taskExeDtlBeanList;
    private String taskDesc;
    private String abnMsgFlg;
    /**
     * The status code and taskStatusName are separate fields, and nothing here keeps the two
     * consistent.
     */
    private String taskStatusCode;
    private String taskStatusName;
    private String allocaFlg;
    /**
     * With a wildcard element type, elements read back only as Object, and nothing but null can be
     * added through this reference.
     */
    private List<?> taskPicList;

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
    }

    public Object getCrtUserLastName() {
        return crtUserLastName;
    }

    public void setCrtUserLastName(Object crtUserLastName) {
        this.crtUserLastName = crtUserLastName;
    }

    public Object getCrtUserFirstName() {
        return crtUserFirstName;
    }

    public void setCrtUserFirstName(Object crtUserFirstName) {
        this.crtUserFirstName = crtUserFirstName;
    }

    public Object getCrtRollName() {
        return crtRollName;
    }

    public void setCrtRollName(Object crtRollName) {
        this.crtRollName = crtRollName;
    }

    public Object getCrtAvtrUrl() {
        return crtAvtrUrl;
    }

    public void setCrtAvtrUrl(Object crtAvtrUrl) {
        this.crtAvtrUrl = crtAvtrUrl;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getAbnMsgFlg() {
        return abnMsgFlg;
    }

    public void setAbnMsgFlg(String abnMsgFlg) {
        this.abnMsgFlg = abnMsgFlg;
    }

    public String getTaskStatusCode() {
        return taskStatusCode;
    }

    public void setTaskStatusCode(String taskStatusCode) {
        this.taskStatusCode = taskStatusCode;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public String getTaskTranName() {
        return taskTranName;
    }

    public void setTaskTranName(String taskTranName) {
        this.taskTranName = taskTranName;
    }

    public String getSysPushFlg() {
        return sysPushFlg;
    }

    public void setSysPushFlg(String sysPushFlg) {
        this.sysPushFlg = sysPushFlg;
    }

    public String getTaskTypeCode() {
        return taskTypeCode;
    }

    public void setTaskTypeCode(String taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    public Object getSubmitResoCode() {
        return submitResoCode;
    }

    public void setSubmitResoCode(Object submitResoCode) {
        this.submitResoCode = submitResoCode;
    }

    public String getAllocaFlg() {
        return allocaFlg;
    }

    public void setAllocaFlg(String allocaFlg) {
        this.allocaFlg = allocaFlg;
    }

    public String getSubmitFlg() {
        return submitFlg;
    }

    public void setSubmitFlg(String submitFlg) {
        this.submitFlg = submitFlg;
    }

    public String getTaskCompltTime() {
        return taskCompltTime;
    }

    public void setTaskCompltTime(String taskCompltTime) {
        this.taskCompltTime = taskCompltTime;
    }

    public Object getTaskExeDtlBeanList() {
        return taskExeDtlBeanList;
    }

    public void setTaskExeDtlBeanList(Object taskExeDtlBeanList) {
        this.taskExeDtlBeanList = taskExeDtlBeanList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this bean.
     */
    public List<?> getTaskPicList() {
        return taskPicList;
    }

    public void setTaskPicList(List<?> taskPicList) {
        this.taskPicList = taskPicList;
    }
}
