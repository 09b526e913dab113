/*
 * Collects the values sent as one body: subsyCode, exterUserCode, orderSignDate, babyCount, a
 * timestamp and a list of ProductNumberBean entries, plus an orderCode. Each value is a String or
 * a list that is stored exactly as set, with no checks.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;

import java.util.List;

public class CalcSalesOrderPriceBody {
    private String subsyCode; // Y                                            园区代码

    private String exterUserCode; // Y                                            外部用户编码

    private String orderSignDate; // Y                                            下单日期
    /**
     * babyCount is text, so a count of two travels as "2" and any numeric check is left to the
     * receiver.
     */
    private String babyCount; // Y                                            宝贝数量
    /**
     * Unlike the fields above it, timestamp has no field comment, and this class fixes no format
     * for it.
     */
    private String timestamp;
    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * body.
     */
    private List<ProductNumberBean> productBeanList; // Y                                            产品基础数据归集信息表
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public List<ProductNumberBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductNumberBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
