/*
 * Carries one reward-and-penalty record as plain text fields, each with a getter and setter and no
 * other logic. Codes such as orderNo and mmatronDispatchCode are identifiers held as strings. The
 * amount in rewardsPrice is also text, so totals or comparisons must parse it first.
 */
package com.alnorix.family.fetures.clubhouse.bean;

/**
 * 奖罚明细Bean
 */
public class MmatronRewardsPunishmentsBean {
    private String mmatronDispatchCode;// 派单编号
    private String exterUserName; // 宝妈名称
    private String mmatronBaseCode; // 管家编号
    private String mmatronName; // 管家名称
    private String mmatronRewardsPunishmentsCode;
    private String mmatronUrl; // 管家头像
    private String orderNo; // 订单编号
    /**
     * No format is enforced: the setter stores any string, including null or text that does not
     * parse as a number, so parsing code must handle both.
     */
    private String rewardsPrice;
    private String serviceType;
    private String serviceTypeName; // 服务类型名称
    /**
     * The only status value here is this name text; there is no separate status code field, so
     * logic that branches on status has only this text to go on.
     */
    private String statusName;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronRewardsPunishmentsCode() {
        return mmatronRewardsPunishmentsCode;
    }

    public void setMmatronRewardsPunishmentsCode(String mmatronRewardsPunishmentsCode) {
        this.mmatronRewardsPunishmentsCode = mmatronRewardsPunishmentsCode;
    }

    public String getMmatronUrl() {
        return mmatronUrl;
    }

    public void setMmatronUrl(String mmatronUrl) {
        this.mmatronUrl = mmatronUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRewardsPrice() {
        return rewardsPrice;
    }

    public void setRewardsPrice(String rewardsPrice) {
        this.rewardsPrice = rewardsPrice;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }
}
