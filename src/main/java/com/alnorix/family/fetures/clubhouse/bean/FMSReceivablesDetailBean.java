/*
 * Holds the full detail of a single receipt: payer bank fields, order identifiers, amount, time
 * and pay type, creator and approver data, status codes with their show names, and flags that
 * decide which action buttons appear. Every scalar is a String, including amounts, times and
 * flags, so parsing and comparison are left to callers. Two lists hang off it:
 * subsyOrderPayeeCodeList of Subsy code-and-name pairs, and resoFileList of ResoBean. Both stay
 * null unless set, as do all other fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class FMSReceivablesDetailBean {

    /**
     * These four fields are passed through as text, with no masking or checks here.
     */
    private String name;
    private String bank;
    private String subBranch;
    private String cardNo;
    private String payTypeCode;
    private String orderCode;
    private String orderTypeCode;
    private String orderNo;
    private String exterUserName;
    private String receiptAmt;
    private String receiptTime;
    private String payTypeName;
    private String remark;
    private String receiptTypeCodeShowName;
    /**
     * Two code-and-name pairs coexist, receiptStatus and approvedStatus. Each is set on its own,
     * and nothing here keeps a code matching its name or one pair matching the other.
     */
    private String receiptStatusCode;
    private String receiptStatusCodeShowName;
    private String approveInterUserName;
    private String crtUserName;
    private String crtTime;
    private String approvedTime;
    private String approvedStatusCode;
    private String approvedStatusName;
    /**
     * Button flags are strings; FMSReceivablesBean documents 0 for hide and 1 for show. Checks on
     * this flag and on showReceiptDelBtn therefore compare text, not booleans.
     */
    private String showReceiptApproveBtn;
    /**
     * A single String despite the List in its name, so any separation between several references
     * is already part of the text.
     */
    private String posReferenceCodeListForShow;
    /**
     * Null until set, so readers must check before iterating.
     */
    private List<Subsy> subsyOrderPayeeCodeList;
    private List<ResoBean> resoFileList;

    /**
     * Free text kept apart from the status pairs, so setting a reason does not change any status
     * code.
     */
    private String receiptApproveReason; //审核原因
    private String showReceiptDelBtn;

    public String getShowReceiptDelBtn() {
        return showReceiptDelBtn;
    }

    public void setShowReceiptDelBtn(String showReceiptDelBtn) {
        this.showReceiptDelBtn = showReceiptDelBtn;
    }

    public String getReceiptApproveReason() {
        return receiptApproveReason;
    }

    public void setReceiptApproveReason(String receiptApproveReason) {
        this.receiptApproveReason = receiptApproveReason;
    }

    /**
     * A code paired with its display name, so a list of them can be shown by name while the code
     * stays available.
     */
    public static class Subsy {
        private String subsyCode;
        private String subsyDispName;

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getSubsyDispName() {
            return subsyDispName;
        }

        public void setSubsyDispName(String subsyDispName) {
            this.subsyDispName = subsyDispName;
        }
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getSubBranch() {
        return subBranch;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getReceiptAmt() {
        return receiptAmt;
    }

    public void setReceiptAmt(String receiptAmt) {
        this.receiptAmt = receiptAmt;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReceiptTypeCodeShowName() {
        return receiptTypeCodeShowName;
    }

    public void setReceiptTypeCodeShowName(String receiptTypeCodeShowName) {
        this.receiptTypeCodeShowName = receiptTypeCodeShowName;
    }

    public String getReceiptStatusCode() {
        return receiptStatusCode;
    }

    public void setReceiptStatusCode(String receiptStatusCode) {
        this.receiptStatusCode = receiptStatusCode;
    }

    public String getReceiptStatusCodeShowName() {
        return receiptStatusCodeShowName;
    }

    public void setReceiptStatusCodeShowName(String receiptStatusCodeShowName) {
        this.receiptStatusCodeShowName = receiptStatusCodeShowName;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getApproveInterUserName() {
        return approveInterUserName;
    }

    public void setApproveInterUserName(String approveInterUserName) {
        this.approveInterUserName = approveInterUserName;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public String getApprovedStatusCode() {
        return approvedStatusCode;
    }

    public void setApprovedStatusCode(String approvedStatusCode) {
        this.approvedStatusCode = approvedStatusCode;
    }

    public String getApprovedStatusName() {
        return approvedStatusName;
    }

    public void setApprovedStatusName(String approvedStatusName) {
        this.approvedStatusName = approvedStatusName;
    }

    public String getShowReceiptApproveBtn() {
        return showReceiptApproveBtn;
    }

    public void setShowReceiptApproveBtn(String showReceiptApproveBtn) {
        this.showReceiptApproveBtn = showReceiptApproveBtn;
    }

    public String getPosReferenceCodeListForShow() {
        return posReferenceCodeListForShow;
    }

    public void setPosReferenceCodeListForShow(String posReferenceCodeListForShow) {
        this.posReferenceCodeListForShow = posReferenceCodeListForShow;
    }


    /**
     * Returns the stored list reference rather than a copy, so edits made through it change this
     * bean.
     */
    public List<Subsy> getSubsyOrderPayeeCodeList() {
        return subsyOrderPayeeCodeList;
    }

    public void setSubsyOrderPayeeCodeList(List<Subsy> subsyOrderPayeeCodeList) {
        this.subsyOrderPayeeCodeList = subsyOrderPayeeCodeList;
    }

    /**
     * Like the payee list, hands back the live list, or null when none was set.
     */
    public List<ResoBean> getResoFileList() {
        return resoFileList;
    }

    public void setResoFileList(List<ResoBean> resoFileList) {
        this.resoFileList = resoFileList;
    }


}
