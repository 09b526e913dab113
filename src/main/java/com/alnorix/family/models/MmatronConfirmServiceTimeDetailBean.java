/*
 * Holds the data for confirming a Mmatron's service time on an order. It covers the planned
 * service window and the confirmed window with a text summary of each, the Mmatron's identity,
 * store and grades, the order number and address, the booking contact, a check-in code and an
 * arrival time. The two time pairs, serviceBeginTime/serviceEndTime and
 * confirmBeginTime/confirmEndTime, are kept side by side. Nothing here derives one pair from the
 * other or checks that begin comes before end. Everything is text except the float dispatch price
 * and the AuthGradeBean list.
 */
package com.alnorix.family.models;

import java.util.List;

public class MmatronConfirmServiceTimeDetailBean {

    /**
     * 阿姨服务起始时间
     */
    private String serviceBeginTime;

    /**
     * 阿姨服务截止时间
     */
    private String serviceEndTime;

    /**
     * 阿姨服务时间的字符串描述 包含开始时间和结束时间
     */
    private String serviceTimeStr;

    /**
     * 阿姨姓名
     */
    private String mmatronName;

    /**
     * 阿姨门店名称
     */
    private String mmatronSubsyName;

    /**
     * 阿姨编码
     */
    private String mmatronBaseCode;

    /**
     * 阿姨头像
     */
    private String mmatronImgUrl;

    /**
     * 阿姨资质
     */
    private List<AuthGradeBean> mmatronGrades;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 服务地址
     */
    private String serviceAddress;

    /**
     * 阿姨调度编号
     */
    private String mmatronDispatchCode;

    /**
     * 所属门店名称
     */
    private String subsyName;

    /**
     * 是否是种子会员(百天)
     */
    private String isBtAuthenticate;

    /**
     * 后台提示信息
     */
    private String warningMsg;

    /**
     * 阿姨的调度单价费
     */
    private float dispatchPrice;

    /**
     * 确认服务时间：开始时间
     */
    private String confirmBeginTime;

    /**
     * 确认服务时间：截至时间
     */
    private String confirmEndTime;

    /**
     * 阿姨服务时间的字符串描述 包含确认开始时间和结束时间
     */
    private String mmatronServiceTimeStr;

    /**
     * 确认时间内，宝宝的数量
     */
    private String babyCountStr;

    /**
     * 预约人电话号码
     */
    private String exterUserMob;

    /**
     * 预约人名称
     */
    private String resvUserName;

    /**
     * 签到码
     */
    private String verNum;

    /**
     * 阿姨上门时间
     */
    private String onDutyTime;



    /**
     * The check-in code is kept as text, so leading zeros survive unchanged.
     */
    public String getVerNum() {
        return verNum;
    }

    public void setVerNum(String verNum) {
        this.verNum = verNum;
    }

    /**
     * Arrival time as text, separate from both the planned and the confirmed service windows.
     */
    public String getOnDutyTime() {
        return onDutyTime;
    }

    public void setOnDutyTime(String onDutyTime) {
        this.onDutyTime = onDutyTime;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    /**
     * The dispatch code is distinct from mmatronBaseCode; each is stored and returned on its own.
     */
    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getExterUserMob() {
        return exterUserMob;
    }

    public void setExterUserMob(String exterUserMob) {
        this.exterUserMob = exterUserMob;
    }

    /**
     * The baby count is text, so arithmetic on it requires parsing first.
     */
    public String getBabyCountStr() {
        return babyCountStr;
    }

    public void setBabyCountStr(String babyCountStr) {
        this.babyCountStr = babyCountStr;
    }

    /**
     * subsyName and mmatronSubsyName are separate fields with separate accessors, and setting one
     * leaves the other unchanged.
     */
    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronImgUrl() {
        return mmatronImgUrl;
    }

    public void setMmatronImgUrl(String mmatronImgUrl) {
        this.mmatronImgUrl = mmatronImgUrl;
    }

    /**
     * Returns the stored list by reference; it is null until set.
     */
    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public void setMmatronGrades(List<AuthGradeBean> mmatronGrades) {
        this.mmatronGrades = mmatronGrades;
    }

    public String getMmatronSubsyName() {
        return mmatronSubsyName;
    }

    public void setMmatronSubsyName(String mmatronSubsyName) {
        this.mmatronSubsyName = mmatronSubsyName;
    }

    /**
     * This flag is kept as a String rather than a boolean, so any test on it has to compare text
     * and handle null.
     */
    public String getIsBtAuthenticate() {
        return isBtAuthenticate;
    }

    public void setIsBtAuthenticate(String isBtAuthenticate) {
        this.isBtAuthenticate = isBtAuthenticate;
    }

    /**
     * The only numeric field. It reads 0.0f when never set, so an unset price looks the same as a
     * zero price.
     */
    public float getDispatchPrice() {
        return dispatchPrice;
    }

    public void setDispatchPrice(float dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    /**
     * Start of the confirmed window, held apart from serviceBeginTime; the two are never synced
     * here.
     */
    public String getConfirmBeginTime() {
        return confirmBeginTime;
    }

    public void setConfirmBeginTime(String confirmBeginTime) {
        this.confirmBeginTime = confirmBeginTime;
    }

    public String getConfirmEndTime() {
        return confirmEndTime;
    }

    public void setConfirmEndTime(String confirmEndTime) {
        this.confirmEndTime = confirmEndTime;
    }

    /**
     * Summary of the confirmed window. It is set on its own, so it can differ from the begin and
     * end values it describes.
     */
    public String getMmatronServiceTimeStr() {
        return mmatronServiceTimeStr;
    }

    public void setMmatronServiceTimeStr(String mmatronServiceTimeStr) {
        this.mmatronServiceTimeStr = mmatronServiceTimeStr;
    }

    /**
     * Message text passed through unchanged; it is null when none was set.
     */
    public String getWarningMsg() {
        return warningMsg;
    }

    public void setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public void setServiceBeginTime(String serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    /**
     * Summary of the planned window, kept apart from mmatronServiceTimeStr, which covers the
     * confirmed window.
     */
    public String getServiceTimeStr() {
        return serviceTimeStr;
    }

    public void setServiceTimeStr(String serviceTimeStr) {
        this.serviceTimeStr = serviceTimeStr;
    }
}
