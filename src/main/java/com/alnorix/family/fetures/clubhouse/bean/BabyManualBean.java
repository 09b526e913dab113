/*
 * Holds one baby manual entry as plain String fields with getters and setters and no logic. Every
 * field starts null, and each setter stores its argument unchanged, so callers see null for any
 * value that was never set. Flags such as canViewAndEdit and canViewAndShare are Strings too, so
 * deciding them means comparing text. babyFstMonthManualInfoCode and babyName are the only fields
 * present in this class, BabyManualBody and BabyManualDetailBean alike.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class BabyManualBean {
    private String babyCode;//婴儿编号，String
    private String babyName;//婴儿姓名，String
    /**
     * sendStatusStr and canViewAndEdit have no counterpart in BabyManualDetailBean, while every
     * field from babyFstMonthManualInfoCode down has one of the same name and type there.
     */
    private String sendStatusStr;//发送状态
    private String canViewAndEdit;//是否可以查看编辑
    private String canViewAndShare;//是否可以查看分享
    private String babyFstMonthManualInfoCode;//婴儿第一个月手册信息编号
    private String exterUserCode;//外部用户编码
    private String exterUserName;//外部用户名称
    private String manualStatus;//手册状态
    private String cinRoomForShow;//入住房间
    private String coutDateForShow;//离店日期
    private String lastCoutDaysForShow;//离店时间
    private String approverForShow;//审批人
    private String approveDateForShow;//审批时间
    private String exterUserAvtrUrl;//外部用户头像URL

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getSendStatusStr() {
        return sendStatusStr;
    }

    public void setSendStatusStr(String sendStatusStr) {
        this.sendStatusStr = sendStatusStr;
    }

    /**
     * Returns the raw String with no conversion to boolean; null and any unexpected text are left
     * for the caller to handle.
     */
    public String getCanViewAndEdit() {
        return canViewAndEdit;
    }

    public void setCanViewAndEdit(String canViewAndEdit) {
        this.canViewAndEdit = canViewAndEdit;
    }

    public String getCanViewAndShare() {
        return canViewAndShare;
    }

    public void setCanViewAndShare(String canViewAndShare) {
        this.canViewAndShare = canViewAndShare;
    }

    public String getBabyFstMonthManualInfoCode() {
        return babyFstMonthManualInfoCode;
    }

    public void setBabyFstMonthManualInfoCode(String babyFstMonthManualInfoCode) {
        this.babyFstMonthManualInfoCode = babyFstMonthManualInfoCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    /**
     * manualStatus is free text; no set of allowed values is checked on set or get.
     */
    public String getManualStatus() {
        return manualStatus;
    }

    public void setManualStatus(String manualStatus) {
        this.manualStatus = manualStatus;
    }

    public String getCinRoomForShow() {
        return cinRoomForShow;
    }

    public void setCinRoomForShow(String cinRoomForShow) {
        this.cinRoomForShow = cinRoomForShow;
    }

    public String getCoutDateForShow() {
        return coutDateForShow;
    }

    public void setCoutDateForShow(String coutDateForShow) {
        this.coutDateForShow = coutDateForShow;
    }

    public String getLastCoutDaysForShow() {
        return lastCoutDaysForShow;
    }

    /**
     * A String like its neighbours, so any numeric use needs parsing by the caller.
     */
    public void setLastCoutDaysForShow(String lastCoutDaysForShow) {
        this.lastCoutDaysForShow = lastCoutDaysForShow;
    }

    public String getApproverForShow() {
        return approverForShow;
    }

    public void setApproverForShow(String approverForShow) {
        this.approverForShow = approverForShow;
    }

    public String getApproveDateForShow() {
        return approveDateForShow;
    }

    public void setApproveDateForShow(String approveDateForShow) {
        this.approveDateForShow = approveDateForShow;
    }

    public String getExterUserAvtrUrl() {
        return exterUserAvtrUrl;
    }

    /**
     * Stored as given; nothing here checks that the text is a URL.
     */
    public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
        this.exterUserAvtrUrl = exterUserAvtrUrl;
    }
}
