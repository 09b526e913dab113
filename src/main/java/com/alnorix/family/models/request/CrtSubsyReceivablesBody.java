/*
 * Holds one receipt registration as string fields plus a list of file codes. The fields cover user
 * and order codes, an amount and time kept as text, a pay type, an approver, and payee and bank
 * details. Each field is filled by its own setter with no checks, so unset fields stay null.
 * Instances are also placed, as a list, inside CrtSalesOrderBody.
 */
package com.alnorix.family.models.request;

import java.util.List;

/**
 * 登记收款
 */

public class CrtSubsyReceivablesBody {

    /**
     * exterUserCode : aaa
     * orderCode : ee
     * receiptAmt : eee
     * receiptTime : 2016-12-02
     * payTypeCode : aaa
     * remark : sss
     * approveInterUserCode : dcdd
     * fileCode : ["sss","sss"]
     */

    private String exterUserCode;
    private String orderCode;
    /**
     * A String, so an amount is stored exactly as entered; nothing here parses it or rejects
     * non-numeric text.
     */
    private String receiptAmt;
    /**
     * Time is text as well, for example 2016-12-02, with no format check in this class.
     */
    private String receiptTime;
    private String payTypeCode;
    private String remark;
    private String approveInterUserCode;
    /**
     * receiptTypeCode : 00 新订单收款
     */

    private String receiptTypeCode;
    /**
     * Stored by reference, so edits the caller makes to the list after setting it remain visible
     * through the getter.
     */
    private List<String> fileCode;

    public String getReceiptTypeCode() {
        return receiptTypeCode;
    }

    public void setReceiptTypeCode(String receiptTypeCode) {
        this.receiptTypeCode = receiptTypeCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }

    private String posReferenceCode;

    public void setPosReferenceCode(String posReferenceCode) {
        this.posReferenceCode = posReferenceCode;
    }

    private String subsyOrderPayeeCode;

    public void setSubsyOrderPayeeCode(String subsyOrderPayeeCode) {
        this.subsyOrderPayeeCode = subsyOrderPayeeCode;
    }

    /**
     * name, bank, subBranch and cardNo are independent strings; nothing requires them to be filled
     * together or checks one against another.
     */
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String bank;

    public void setBank(String bank) {
        this.bank = bank;
    }

    private String subBranch;

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }

    /**
     * Kept as a String, so leading zeros and long digit runs survive unchanged.
     */
    private String cardNo;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
