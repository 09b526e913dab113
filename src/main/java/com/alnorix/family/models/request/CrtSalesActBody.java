/*
 * Mutable holder for one request body: string codes and texts, lists of string codes, and a list
 * of AlarmTask entries that each carry a title, remind time and remark. Values go in only through
 * the setters, and nothing here validates them or fills defaults, so any field never set stays
 * null.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class CrtSalesActBody {
    private String subsyCode;
    private String taskCode;
    private List<String> exterUserCode;
    private String actTypeCode;
    private String actTypeName;
    /**
     * Dates are kept as plain strings, so their format is whatever the caller passes.
     */
    private String actDate;
    private String actDesc;
    private String actRsltRemark;
    private List<String> fileCode;
    private List<AlarmTask> exterUserTaskRemindList;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setExterUserCode(List<String> exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setActTypeCode(String actTypeCode) {
        this.actTypeCode = actTypeCode;
    }

    public void setActTypeName(String actTypeName) {
        this.actTypeName = actTypeName;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public void setActRsltRemark(String actRsltRemark) {
        this.actRsltRemark = actRsltRemark;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }

    /**
     * Lists are stored by reference, so later changes the caller makes to a passed list show up in
     * this body.
     */
    public void setExterUserTaskRemindList(List<AlarmTask> exterUserTaskRemindList) {
        this.exterUserTaskRemindList = exterUserTaskRemindList;
    }

    public static class AlarmTask {
        private String title;
        private String remindTime;
        private String remark;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRemindTime(String remindTime) {
            this.remindTime = remindTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
