/*
 * Holds one receipt row of an order's receivables as plain strings and exposes it through
 * ReceiptRecordHolderV2.ReceivableBean, so the holder can read amount, time, approval status and
 * pay type without depending on this class. Several interface getters read fields stored under
 * other names. The amount getter returns the display-formatted amount. The approval-status getters
 * return the status show name and the status code. Whoever fills this bean must set those
 * differently named fields, or the interface view reports null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.fetures.clubhouse.holder.ReceiptRecordHolderV2;

public class FMSReceivablesBean implements ReceiptRecordHolderV2.ReceivableBean {


    /**
     * payTypeCode : 001
     * receiptAmt : 1800.00
     * receiptTime : 20190219163025
     * receiptStatusCode : 102
     * payTypeName : 现金
     * unPayAmt : 200.00
     * receiptStatusCodeShowName : 未通过
     * receiptTypeCode : 101
     * receiptTypeCodeShowName : 会员费
     * receiptAmtForShow : 1,800.00
     */

    private String payTypeCode;
    /**
     * Amounts are kept as text, so nothing here parses or rounds them, and any arithmetic on them
     * must parse first.
     */
    private String receiptAmt;
    private String receiptTime;
    private String receiptStatusCode;
    private String payTypeName;
    private String unPayAmt;
    private String receiptStatusCodeShowName;
    private String receiptTypeCode;
    private String receiptTypeCodeShowName;
    /**
     * Formatted for display with thousands separators, as in 1,800.00 for a raw 1800.00. This
     * field, not receiptAmt, is what the interface amount getter hands out.
     */
    private String receiptAmtForShow;
    /**
     * 是否现实审核按钮。 0 隐藏  1 显示。
     */
    private String showReceiptApproveBtn;
    private String subsyReceiptCode;

    public String getReceiptAmtForShow() {
        return receiptAmtForShow;
    }

    public void setReceiptAmtForShow(String receiptAmtForShow) {
        this.receiptAmtForShow = receiptAmtForShow;
    }

    public String getShowReceiptApproveBtn() {
        return showReceiptApproveBtn;
    }

    public void setShowReceiptApproveBtn(String showReceiptApproveBtn) {
        this.showReceiptApproveBtn = showReceiptApproveBtn;
    }

    public String getSubsyReceiptCode() {
        return subsyReceiptCode;
    }

    public void setSubsyReceiptCode(String subsyReceiptCode) {
        this.subsyReceiptCode = subsyReceiptCode;
    }

    /**
     * Returns receiptAmtForShow rather than receiptAmt, so a row with only receiptAmt set reports
     * null to the holder.
     */
    @Override
    public String getReceiptAmt() {
        return receiptAmtForShow;
    }

    public void setReceiptAmt(String receiptAmt) {
        this.receiptAmt = receiptAmt;
    }

    @Override
    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    /**
     * Maps the interface's approval status to the status show name. There is no setter under this
     * name, so the value is filled through setReceiptStatusCodeShowName.
     */
    @Override
    public String getReceiptApproveStatus() {
        return receiptStatusCodeShowName;
    }

    /**
     * Reads the same field as getReceiptStatusCode; both return receiptStatusCode.
     */
    @Override
    public String getReceiptApproveStatusCode() {
        return receiptStatusCode;
    }

    @Override
    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    @Override
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public void setUnPayAmt(String unPayAmt) {
        this.unPayAmt = unPayAmt;
    }

    public String getReceiptTypeCode() {
        return receiptTypeCode;
    }

    public void setReceiptTypeCode(String receiptTypeCode) {
        this.receiptTypeCode = receiptTypeCode;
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
}
