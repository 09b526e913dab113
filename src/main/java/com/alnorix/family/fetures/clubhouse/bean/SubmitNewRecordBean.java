/*
 * Carries the fields of one new record as plain text, plus a list of NcareDataDtlBeanListBean
 * detail entries, with a getter and setter per field and no logic between them. A caller builds it
 * through the implicit no-argument constructor, fills it with setters and passes it on as one
 * object, and every field stays null until it is set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class SubmitNewRecordBean {
    private String interUserCode;
    private String subsyCode;
    private String exterUserCode;
    private String babyCode;
    private String roomNo;
    private String ncareTranCode;
    /**
     * recordStartTime is kept as a String, so no time format is checked or converted here; later
     * readers get exactly the text the caller supplied.
     */
    private String recordStartTime;
    private String ncareDataDesc;
    /**
     * The element type is used without an import, so it resolves to a class in this same package.
     */
    private List<NcareDataDtlBeanListBean> ncareDataDtlBeanList;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getNcareTranCode() {
        return ncareTranCode;
    }

    public void setNcareTranCode(String ncareTranCode) {
        this.ncareTranCode = ncareTranCode;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getNcareDataDesc() {
        return ncareDataDesc;
    }

    public void setNcareDataDesc(String ncareDataDesc) {
        this.ncareDataDesc = ncareDataDesc;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this bean's contents.
     */
    public List<NcareDataDtlBeanListBean> getNcareDataDtlBeanList() {
        return ncareDataDtlBeanList;
    }

    public void setNcareDataDtlBeanList(List<NcareDataDtlBeanListBean> ncareDataDtlBeanList) {
        this.ncareDataDtlBeanList = ncareDataDtlBeanList;
    }
}
