/*
 * Carries the fields of a receivables request as a plain mutable bean: an order code, a type code,
 * an external user code, an amount and a list of product beans. Each field is read and written
 * through its own getter and setter, with no checks or conversion.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;

import java.util.List;

public class FMSReceivablesDeftBody {

    /**
     * 业务编码 ,采购单流水号等(若取消绩效收款，则是调用绩效接口反馈的流水号)
     */
    private String orderCode;

    /**
     * 收款类型： 1:采购新单  2:采购换货  3:档期金额  4:售后金额  5:员工满减金额 6:员工然负金额  9:绩效金额 10:绩效抹负
     */
    private String orderTypeCode;

    private String exterUserCode;


    /**
     * 档期回收金额：16  馆内销售金额：  1,2,3,4,5,6
     */
    private String orderAmt;


    private List<ProductNumberBean> productBeanList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    /**
     * The amount is kept as text, so nothing here parses or validates it. Its number format is up
     * to whoever fills and reads this body.
     */
    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public List<ProductNumberBean> getProductBeanList() {
        return productBeanList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * the getter.
     */
    public void setProductBeanList(List<ProductNumberBean> productBeanList) {
        this.productBeanList = productBeanList;
    }
}
