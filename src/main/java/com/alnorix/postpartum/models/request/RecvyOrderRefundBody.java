/*
 * Request body for a refund: order, customer, payee and company codes, a consumed total and a
 * refund amount, payment type, receipt time, a remark, payee bank details, file codes and a list
 * of products. Every accessor only stores or returns its field, so no amount is computed or
 * compared here. The name, bank, subBranch and cardNo fields repeat names used in ReceiptBody, but
 * this class does not reuse ReceiptBody, so a change to either one must be made in both by hand.
 */
package com.alnorix.postpartum.models.request;

import com.alnorix.postpartum.models.ProductBean;

import java.util.List;

public class RecvyOrderRefundBody {

    /**
     * totalConsumeAmt and refundAmount are independent Strings; nothing here derives one from the
     * other or keeps the refund within the consumed total.
     */
    private String orderCode, exterUserCode, custSourceCode,subsyOrderPayeeCode,
            subsyCode, totalConsumeAmt, refundAmount, payTypeCode, remark,receiptTime
    ,recvyOrderRefundBaseCode,name,bank,subBranch,cardNo;

    /**
     * This ProductBean is the imported com.alnorix.postpartum.models.ProductBean, not
     * RecvyOrderBody.ProductBean, so the two lists cannot be swapped.
     */
    private List<ProductBean> recvyProductBeanList;
    /**
     * Stays null until setFileCode is called, and the setter keeps the caller's reference.
     */
    private List<String> fileCode;

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getSubsyOrderPayeeCode() {
        return subsyOrderPayeeCode;
    }

    public void setSubsyOrderPayeeCode(String subsyOrderPayeeCode) {
        this.subsyOrderPayeeCode = subsyOrderPayeeCode;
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

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }

    public String getRecvyOrderRefundBaseCode() {
        return recvyOrderRefundBaseCode;
    }

    public void setRecvyOrderRefundBaseCode(String recvyOrderRefundBaseCode) {
        this.recvyOrderRefundBaseCode = recvyOrderRefundBaseCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getTotalConsumeAmt() {
        return totalConsumeAmt;
    }

    public void setTotalConsumeAmt(String totalConsumeAmt) {
        this.totalConsumeAmt = totalConsumeAmt;
    }

    /**
     * Returns the refund amount text exactly as set, with no parsing or rounding.
     */
    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    /**
     * Keeps the caller's list reference, so changes to that list after this call show up in the
     * request.
     */
    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }
}
