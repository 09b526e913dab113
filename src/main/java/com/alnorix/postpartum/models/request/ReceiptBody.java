/*
 * Describes one receipt: bank and card details, a POS reference, type, payee, user and order
 * codes, the amount, time, payment type, a remark and attached file codes, all held as Strings
 * apart from the file list. The same class is the element type of RecvyOrderBody's receipt list,
 * so a field added or renamed here changes both this body on its own and every receipt nested in
 * an order.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class ReceiptBody {
    /**
     * The amount and time are text with no numeric or date checks, so a malformed value is stored
     * as it is.
     */
    private String  bank,name, subBranch, cardNo, posReferenceCode,receiptTypeCode,
            subsyOrderPayeeCode,exterUserCode,orderCode, receiptAmt,
            receiptTime, payTypeCode,remark;
    /**
     * Stays null until setFileCode is called; the setter keeps the caller's list reference.
     */
    private List<String> fileCode;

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

    public String getPosReferenceCode() {
        return posReferenceCode;
    }

    public void setPosReferenceCode(String posReferenceCode) {
        this.posReferenceCode = posReferenceCode;
    }

    public String getReceiptTypeCode() {
        return receiptTypeCode;
    }

    public void setReceiptTypeCode(String receiptTypeCode) {
        this.receiptTypeCode = receiptTypeCode;
    }

    public String getSubsyOrderPayeeCode() {
        return subsyOrderPayeeCode;
    }

    public void setSubsyOrderPayeeCode(String subsyOrderPayeeCode) {
        this.subsyOrderPayeeCode = subsyOrderPayeeCode;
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

    /**
     * Returns the amount text exactly as set; callers that add receipts together must parse it
     * themselves.
     */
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

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }
}
