/*
 * Holds one order request as twelve string fields and four lists. There are two lists of
 * ProductNumberBean, a list of strings, and a list of CrtSubsyReceivablesBody entries, so a full
 * receipt registration can nest inside the order. Amounts, dates and counts are all text, so no
 * arithmetic or parsing takes place in this class. Every field starts null, and each list is kept
 * by reference exactly as passed to its setter.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;

import java.util.List;

/**
 * 新增销售订单
 */

public class CrtSalesOrderBody {

    /**
     * subsyCode : 888888
     * exterUserCode : 00017
     * orderSignDate : 2016-09-10
     * dpstAmt : 22000
     * orderDesc : 描述
     * approveInterUserCode : 888888
     * babyCount : 43
     * productBeanList : [{"prodCode":"555","prodName":"62","prodQty":412,"salesAmt":66}]
     * contractNo: 233
     * oldCinOrderCode: 22221
     * orderOldNewType:1
     * salesAmt:166666
     */

    private String subsyCode;
    private String exterUserCode;
    private String orderSignDate;
    /**
     * dpstAmt and salesAmt are strings, so a value such as 22000 is stored as typed, and nothing
     * here checks that it is numeric or that one is not larger than the other.
     */
    private String dpstAmt;
    private String orderDesc;
    private String approveInterUserCode;
    /**
     * Kept as text, so a count like 43 is not range-checked here.
     */
    private String babyCount;
    private String orderCode;
    /**
     * Independent of orderCode; nothing here requires either one or checks that they differ.
     */
    private String oldCinOrderCode;
    private String contractNo;
    private  String salesAmt;
    private String orderOldNewType;
    private List<ProductNumberBean> productBeanList;
    /**
     * Held apart from productBeanList; nothing in this class copies, merges or compares the two
     * lists, so each must be set on its own.
     */
    private List<ProductNumberBean> editProductBeanList;

    public List<ProductNumberBean> getEditProductBeanList() {
        return editProductBeanList;
    }

    public void setEditProductBeanList(List<ProductNumberBean> editProductBeanList) {
        this.editProductBeanList = editProductBeanList;
    }

    public String getOrderOldNewType() {
        return orderOldNewType;
    }

    public void setOrderOldNewType(String orderOldNewType) {
        this.orderOldNewType = orderOldNewType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public String getDpstAmt() {
        return dpstAmt;
    }

    public void setDpstAmt(String dpstAmt) {
        this.dpstAmt = dpstAmt;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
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

    public String getOldCinOrderCode() {
        return oldCinOrderCode;
    }

    public void setOldCinOrderCode(String oldCinOrderCode) {
        this.oldCinOrderCode = oldCinOrderCode;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(String salesAmt) {
        this.salesAmt = salesAmt;
    }

    private List<String> resoFileCodeListForPurchaseAgreement;

    public void setResoFileCodeListForPurchaseAgreement(List<String> resoFileCodeListForPurchaseAgreement) {
        this.resoFileCodeListForPurchaseAgreement = resoFileCodeListForPurchaseAgreement;
    }

    /**
     * Each element is a whole CrtSubsyReceivablesBody, so its amount, payee and bank fields travel
     * nested inside this order body.
     */
    private List<CrtSubsyReceivablesBody> subsyReceivablesBeanList;

    public void setSubsyReceivablesBeanList(List<CrtSubsyReceivablesBody> subsyReceivablesBeanList) {
        this.subsyReceivablesBeanList = subsyReceivablesBeanList;
    }
}
