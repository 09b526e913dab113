/*
 * Holds the full detail of one refund record as plain JSON-mapped fields. It covers order and
 * payment figures, refund amounts and rates, customer and store identity, and yes/no display
 * flags. It also has nested lists of products, attached files, operation history and payee
 * entries. Every scalar value, including amounts, rates, counts and flags, is a String, and
 * nothing here parses, checks or links one field to another. Each field starts null and changes
 * only through its setter, and each getter returns the stored object itself.
 */
package com.alnorix.postpartum.models;

import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDetailBean;

import java.util.List;

public class RefundDetailBean {
    private String auditContents;
    /**
     * Product lines of the refund, null until set; no getter swaps in an empty list, so callers
     * must check for null before iterating.
     */
    private List<ProductBean> recvyProductBeanList;
    private String bank; //"银行",
    private String cardNo; //"卡号",
    private String consumeType;
    private String crtTime; //": "创建时间",
    private String crtUserCode; //": "创建人",
    private String crtUserName; //": "创建人名称",
    private String custSourceCode; //": "游客来源",
    private String custSourceName; //": "游客来源名称",
    private String exterUserCode; //": "用户CODE",
    private String mobNum; //": "手机号",
    /**
     * Held apart from refundAmount and refundRate; the bean never computes one pair from the
     * other, so both must come filled from the source data.
     */
    private String netRefundAmount; //": "扣除优惠后退款金额",
    private String netRefundRate; //": "扣除优惠后退款比例",
    private String orderAmt; //": "订单总金额",
    private String orderCode; //": "订单编号",
    private String orderName; //": "订单名称",
    private String orderNo; //": "渠道订单号",
    private String orderSignDateShowName; //": "签单时间",
    private String orderStatusCode; //": "订单状态",
    private String payAmt; //": "已支付金额",
    private String payTypeCode; //": "支付类型",
    /**
     * Stored as text like every other amount here, so any sum or comparison must first parse it
     * and handle a null or empty value.
     */
    private String refundAmount;
    private String refundRate; //": "退款总比例",
    private String remark; //": "备注",
    private String subBranch; //"支行",
    private String subsyCode; //": "所属门店CODE",
    private String subsyDispName; //": "所属门店",
    /**
     * Spelled surplusServicCount here and in ServiceMealBean, while ServiceMealBean.InnerService
     * uses surplusServiceCount; each JSON key must match its own spelling to be mapped.
     */
    private String surplusServicCount;
    private String totalConsumeAmt; //": "原产品总消耗额",
    private String totalPayAmt; //": "客户已缴总额",
    private String userFirstName; //": "用户名-姓",
    private String userLastName; //": "用户名称-名",
    /**
     * Stored independently of userFirstName and userLastName; no code here builds it from them or
     * keeps them in step.
     */
    private String name; //": "用户名称",
    /**
     * Flags like isShowEdit, isShowAudit and isWithdrawn are Strings, not booleans, so callers
     * compare text values, and a null flag gets no default here.
     */
    private String isShowEdit; //": "是否显示 '编辑'按钮",
    private String isShowAudit; //": "是否显示 '审核'按钮",
    private String giftTotalCount; //": "赠送产品总计",
    private String isWithdrawn; //": "是否可以撤销",
    private String recvyOrderRefundBaseNo;
    private String recvyOrderRefundStatusName;
    /**
     * Attached files, kept as the list reference passed to the setter, with no copy made.
     */
    private List<FileBean> resoFileList;
    private String receiptTime;
    private String refundAttDesc;
    private List<OrderOperateHistoryBean> refundOrderOperateHistoryList;
    /**
     * Entries use the nested Subsy type of FMSReceivablesDetailBean, so changing that type's
     * fields changes which JSON keys fill these entries.
     */
    private List<FMSReceivablesDetailBean.Subsy> subsyOrderPayeeCodeList;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean too.
     */
    public List<OrderOperateHistoryBean> getRefundOrderOperateHistoryList() {
        return refundOrderOperateHistoryList;
    }

    public void setRefundOrderOperateHistoryList(List<OrderOperateHistoryBean> refundOrderOperateHistoryList) {
        this.refundOrderOperateHistoryList = refundOrderOperateHistoryList;
    }

    public String getRefundAttDesc() {
        return refundAttDesc;
    }

    public void setRefundAttDesc(String refundAttDesc) {
        this.refundAttDesc = refundAttDesc;
    }

    public List<FMSReceivablesDetailBean.Subsy> getSubsyOrderPayeeCodeList() {
        return subsyOrderPayeeCodeList;
    }

    public void setSubsyOrderPayeeCodeList(List<FMSReceivablesDetailBean.Subsy> subsyOrderPayeeCodeList) {
        this.subsyOrderPayeeCodeList = subsyOrderPayeeCodeList;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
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

    public String getRecvyOrderRefundBaseNo() {
        return recvyOrderRefundBaseNo;
    }

    public void setRecvyOrderRefundBaseNo(String recvyOrderRefundBaseNo) {
        this.recvyOrderRefundBaseNo = recvyOrderRefundBaseNo;
    }

    public String getGiftTotalCount() {
        return giftTotalCount;
    }

    public void setGiftTotalCount(String giftTotalCount) {
        this.giftTotalCount = giftTotalCount;
    }

    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public List<FileBean> getResoFileList() {
        return resoFileList;
    }

    public void setResoFileList(List<FileBean> resoFileList) {
        this.resoFileList = resoFileList;
    }

    public String getAuditContents() {
        return auditContents;
    }

    public void setAuditContents(String auditContents) {
        this.auditContents = auditContents;
    }

    public String getTotalConsumeAmt() {
        return totalConsumeAmt;
    }

    public void setTotalConsumeAmt(String totalConsumeAmt) {
        this.totalConsumeAmt = totalConsumeAmt;
    }

    public String getIsShowEdit() {
        return isShowEdit;
    }

    public void setIsShowEdit(String isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public void setIsShowAudit(String isShowAudit) {
        this.isShowAudit = isShowAudit;
    }

    public String getRecvyOrderRefundStatusName() {
        return recvyOrderRefundStatusName;
    }

    public void setRecvyOrderRefundStatusName(String recvyOrderRefundStatusName) {
        this.recvyOrderRefundStatusName = recvyOrderRefundStatusName;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getNetRefundAmount() {
        return netRefundAmount;
    }

    public void setNetRefundAmount(String netRefundAmount) {
        this.netRefundAmount = netRefundAmount;
    }

    public String getNetRefundRate() {
        return netRefundRate;
    }

    public void setNetRefundRate(String netRefundRate) {
        this.netRefundRate = netRefundRate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderSignDateShowName() {
        return orderSignDateShowName;
    }

    public void setOrderSignDateShowName(String orderSignDateShowName) {
        this.orderSignDateShowName = orderSignDateShowName;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundRate() {
        return refundRate;
    }

    public void setRefundRate(String refundRate) {
        this.refundRate = refundRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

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

    public String getSurplusServicCount() {
        return surplusServicCount;
    }

    public void setSurplusServicCount(String surplusServicCount) {
        this.surplusServicCount = surplusServicCount;
    }

    public String getTotalPayAmt() {
        return totalPayAmt;
    }

    public void setTotalPayAmt(String totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }
}
