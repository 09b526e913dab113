/*
 * Stores every field of a receipt or refund entered on the device through plain getters and
 * setters. It also maps part of these fields onto the ReceivableBean interface, so the receipt
 * record row can show local entries beside server entries. The date, amount and pay method feed
 * the interface getters, while the approval status values are fixed. The photo list starts empty,
 * and every other field starts null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.fetures.clubhouse.holder.ReceiptRecordHolderV2;

import java.util.ArrayList;
import java.util.List;

/**
 * A receipt or refund kept on the device until the order is submitted; it travels between screens
 * as JSON.
 */
public class LocalReceiptBean implements ReceiptRecordHolderV2.ReceivableBean {

    /**
     * The amount is kept as entered text. Nothing here parses or checks it.
     */
    private String amount;
    private String company;
    private String companyName;
    private String date;
    private String isReceipt;
    private String nature;
    private String natureName;
    /**
     * The pay method code and its display name are stored separately. Setting one does not update
     * the other, so callers set both.
     */
    private String payMethod;
    private String payMethodName;
    private String posNumber;
    private String remark;
    /**
     * Starts as an empty list, so getPhotos is non-null unless setPhotos is given null. setPhotos
     * stores the caller's list itself, not a copy.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * The chosen approver is held as the whole object alongside the other fields.
     */
    private ReceiptApprovePersonBean.ApprovePersonBean approveBean;
    private String refundCustomerName;
    private String refundBank;
    private String refundBranch;
    private String refundCardNumber;

    /**
     * This setter writes refundBank, which getRefundBank reads.
     */
    public void setRefundBrank(String refundBank) {
        this.refundBank = refundBank;
    }

    /**
     * The interface getters read the same fields as getDate, getAmount, getPayMethod and
     * getPayMethodName. A setter therefore changes both views at once.
     */
    @Override
    public String getReceiptTime() {
        return date;
    }

    @Override
    public String getReceiptAmt() {
        return amount;
    }

    @Override
    public String getPayTypeCode() {
        return payMethod;
    }

    @Override
    public String getPayTypeName() {
        return payMethodName;
    }

    /**
     * Not yet sent to the server: no status text, and the "0158xxxx" code the row shows as 待提交.
     */
    @Override
    public String getReceiptApproveStatus() {
        return "";
    }

    @Override
    public String getReceiptApproveStatusCode() {
        return "0158xxxx";
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsReceipt() {
        return isReceipt;
    }

    public void setIsReceipt(String isReceipt) {
        this.isReceipt = isReceipt;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getNatureName() {
        return natureName;
    }

    public void setNatureName(String natureName) {
        this.natureName = natureName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getPosNumber() {
        return posNumber;
    }

    public void setPosNumber(String posNumber) {
        this.posNumber = posNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public ReceiptApprovePersonBean.ApprovePersonBean getApproveBean() {
        return approveBean;
    }

    public void setApproveBean(ReceiptApprovePersonBean.ApprovePersonBean approveBean) {
        this.approveBean = approveBean;
    }

    public String getRefundCustomerName() {
        return refundCustomerName;
    }

    public void setRefundCustomerName(String refundCustomerName) {
        this.refundCustomerName = refundCustomerName;
    }

    public String getRefundBank() {
        return refundBank;
    }

    public String getRefundBranch() {
        return refundBranch;
    }

    public void setRefundBranch(String refundBranch) {
        this.refundBranch = refundBranch;
    }

    public String getRefundCardNumber() {
        return refundCardNumber;
    }

    public void setRefundCardNumber(String refundCardNumber) {
        this.refundCardNumber = refundCardNumber;
    }
}
