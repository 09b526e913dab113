/*
 * Adapts one order that can be evaluated to ChooseEvaluateAdapter.EvaluateData. The adapter's
 * title, service time and service address are served from the booking user's name, the service
 * days and the corporate name, and a mutable check flag records whether the item is selected.
 * Plain setters fill the fields and nothing is validated.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.fetures.clubhouse.adapter.ChooseEvaluateAdapter;

public class CommentBean implements ChooseEvaluateAdapter.EvaluateData {
    private String resvUserName;
    private String orderNo;
    private String serviceDays;
    private String mmatronCorpName;
    /**
     * Selection state. It starts false and only setCheck assigns it, so a list built from fresh
     * beans shows nothing selected.
     */
    private boolean isCheck;
    private String mmatronDispatchCode;
    private String mmatronDispatchCommentCode;

    @Override
    public String getMmatronDispatchCommentCode() {
        return mmatronDispatchCommentCode;
    }

    public void setMmatronDispatchCommentCode(String mmatronDispatchCommentCode) {
        this.mmatronDispatchCommentCode = mmatronDispatchCommentCode;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getMmatronCorpName() {
        return mmatronCorpName;
    }

    public void setMmatronCorpName(String mmatronCorpName) {
        this.mmatronCorpName = mmatronCorpName;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public String getTitle() {
        return resvUserName;
    }

    /**
     * getServiceTime reads serviceDays, so setServiceDays changes both it and getServiceDays; in
     * the same way getServiceAddress reads mmatronCorpName and follows setMmatronCorpName.
     */
    @Override
    public String getServiceTime() {
        return serviceDays;
    }

    @Override
    public String getServiceAddress() {
        return mmatronCorpName;
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }
}
