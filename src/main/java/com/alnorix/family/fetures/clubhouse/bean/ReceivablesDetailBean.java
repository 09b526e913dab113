/*
 * Holds one record as plain string fields plus a list of ResoBean, read through getters only.
 * Amounts, times and flags stay strings, so any caller that sums, sorts or compares them must
 * parse them first.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * One receipt or refund record of the club in detail, with its approval state and attachments.
 */
public class ReceivablesDetailBean {

    private String orderCode;
    private String orderNo;
    private String exterUserName;
    private String receiptAmt;
    private String receiptTime;
    private String payTypeCode;
    private String payTypeName;
    /**
     * The status code and its display name are separate fields; neither is derived from the other
     * here, so both must come from the same source to agree.
     */
    private String receiptStatusCode;
    private String receiptStatusCodeShowName;
    private String receiptApproveReason;
    private String approveInterUserName;
    private String approvedTime;
    private String crtUserName;
    private String crtTime;
    private String remark;
    /**
     * A string flag, not a boolean; its accepted values are not checked in this class.
     */
    private String showReceiptApproveBtn;
    private List<ResoBean> resoFileList;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public String getReceiptAmt() {
        return receiptAmt;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getReceiptStatusCode() {
        return receiptStatusCode;
    }

    public String getReceiptStatusCodeShowName() {
        return receiptStatusCodeShowName;
    }

    public String getReceiptApproveReason() {
        return receiptApproveReason;
    }

    public String getApproveInterUserName() {
        return approveInterUserName;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowReceiptApproveBtn() {
        return showReceiptApproveBtn;
    }

    /**
     * Returns the stored list itself, or null when no list was set, so check it before iterating.
     */
    public List<ResoBean> getResoFileList() {
        return resoFileList;
    }
}
