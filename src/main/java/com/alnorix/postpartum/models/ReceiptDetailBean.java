/*
 * Details of one receipt against its order: amounts, status, refund reason and remark as read-only
 * text, plus the attached files as a FileBean list.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ReceiptDetailBean {
    private String orderCode;
    private String exterUserName;
    private String orderSignDate;
    /**
     * orderAmt, unPayAmt and receiptAmt are each given as text. None is computed from the others
     * here.
     */
    private String orderAmt;
    private String unPayAmt;
    private String receiptAmt;
    private String receiptTime;
    private String payTypeName;
    private String receiptStatusCode;
    private String receiptRefundReason;
    /**
     * Raw text flag. Callers must compare the string to decide whether approval applies.
     */
    private String showReceiptApproveBtn;
    private String remark;
    /**
     * FileBean is Serializable but this class is not, so the whole detail cannot be serialized
     * through Java serialization.
     */
    private List<FileBean> resoFileList;

    public String getOrderCode() {
        return orderCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public String getReceiptAmt() {
        return receiptAmt;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getReceiptStatusCode() {
        return receiptStatusCode;
    }

    public String getReceiptRefundReason() {
        return receiptRefundReason;
    }

    public String getShowReceiptApproveBtn() {
        return showReceiptApproveBtn;
    }

    public String getRemark() {
        return remark;
    }

    public List<FileBean> getResoFileList() {
        return resoFileList;
    }
}
