/*
 * Holds one product line of an order and exposes it to RefuseServiceLayout through the
 * RefuseServiceItemData interface. The interface methods are views onto the same fields the plain
 * getters use: the remaining count comes from serviceCount, the code and name come from prodCode
 * and prodName, and the editable count reads and writes afterServiceCount. Every count stays a
 * String, so any arithmetic on them happens outside this class.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;

public class ProductBean implements RefuseServiceLayout.RefuseServiceItemData {
    private String recvyOrderRefundDtlCode;
    private String salesOrderDtlProdDtlCode;
    private String salesOrderDtlCode;
    private String prodCode;
    private String prodName;
    private String prodCount;
    private String giftCount;
    private String serviceCount;//剩余服务次数
    private String afterServiceCount;//售后申请次数

    public String getRecvyOrderRefundDtlCode() {
        return recvyOrderRefundDtlCode;
    }

    public void setRecvyOrderRefundDtlCode(String recvyOrderRefundDtlCode) {
        this.recvyOrderRefundDtlCode = recvyOrderRefundDtlCode;
    }

    public String getSalesOrderDtlProdDtlCode() {
        return salesOrderDtlProdDtlCode;
    }

    public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
        this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getAfterServiceCount() {
        return afterServiceCount;
    }

    public void setAfterServiceCount(String afterServiceCount) {
        this.afterServiceCount = afterServiceCount;
    }

    /**
     * The layout's remaining count is serviceCount itself, so setServiceCount changes what this
     * returns.
     */
    @Override
    public String getShowLostCount() {
        return serviceCount;
    }

    @Override
    public String getShowServiceCode() {
        return prodCode;
    }

    @Override
    public String getShowServiceName() {
        return prodName;
    }

    /**
     * getCount and setCount share afterServiceCount with getAfterServiceCount and
     * setAfterServiceCount, so a value written through the layout is the one the plain getter
     * reads back, with no parsing or range check.
     */
    @Override
    public String getCount() {
        return afterServiceCount;
    }

    @Override
    public void setCount(String count) {
        afterServiceCount = count;
    }
}
