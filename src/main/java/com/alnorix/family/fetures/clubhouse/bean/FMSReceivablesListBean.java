/*
 * Gathers the receivables summary for one order: user and order fields, running totals, three
 * lists of FMSReceivablesBean rows, a TitleBean heading, and string flags. The flags decide
 * whether the approve, receipt and refund buttons and the bottom menu are shown. Rows are split by
 * list: regular ones go in fmsReceivablesBeanList, those awaiting approval in
 * fmsReceivablesPendingApprovalBeanList, and those for the financial audit step in
 * financialAuditReceivablesPendingApprovalBeanList. Nothing here moves a row between lists. Totals
 * and flags are all text, so any sum or comparison needs parsing by the caller.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class FMSReceivablesListBean {

    private String orderNo;//订单编号
    /**
     * 提示信息
     */
    private String warningMsg;

    /**
     * These four user fields pass through as text, with no validation or formatting here.
     */
    private String exterUserName;
    private String exterUserCode;
    private String exterAvtrUrl;
    private String mobNum;
    /**
     * orderTypeName : 会籍卡
     * orderTotalAmt : 8899.00 (实收金额)
     */

    private String orderTypeName;
    /**
     * All totals, including payedTotalAmt and the in-review amounts, are separate strings. No
     * getter derives one from another, so a figure such as the outstanding balance is only as
     * current as whatever was last set.
     */
    private String orderTotalAmt;
    /**
     * 已收金额 包含审核中的收款 )
     */

    private String payTotalAmt;
    /**
     * 已收：¥00.00
     */
    private String payedTotalAmt;
    /**
     * 是否是财务审核环节，是否显示底部菜单。 0 不显示 1 显示
     */
    private String isFinancialAuditStep;

    public String getIsFinancialAuditStep() {
        return isFinancialAuditStep;
    }

    public void setIsFinancialAuditStep(String isFinancialAuditStep) {
        this.isFinancialAuditStep = isFinancialAuditStep;
    }

    /**
     * 退款金额  包含审核中的退款金额
     */
    private String refundTotalAmt;
    /**
     * 未支付金额 新单
     */
    private String unPayTotalAmt;
    /**
     * 审核中收款金额
     */
    private String payTotalAmtInExamine;
    /**
     * 审核中退款金额
     */
    private String refundTotalAmtInExamine;
    /**
     * fmsReceivablesBeanList
     */
    private List<FMSReceivablesBean> fmsReceivablesBeanList;
    /**
     * fmsReceivablesPendingApprovalBeanList
     */
    private List<FMSReceivablesBean> fmsReceivablesPendingApprovalBeanList;

    /**
     * Heading text for the receipt section. It is null until set, so callers must check before
     * reading showTitle or showDescribe.
     */
    private TitleBean showTitleBean;

    /**
     * 是否现实审核按钮。 0 隐藏  1 显示。
     */
    private String showReceiptApproveBtn;
    private String showReceiptBtn; //是否显示 收款按钮
    private String showRefundBtn;  //是否显示 退款按钮

    /**
     * Already composed text; this class neither builds nor splits it.
     */
    private String receiptProportionalDistributionText;

    /**
     * A third list of the same row type. Its rows use the same fields as the other two lists, so
     * membership in this list is the only thing that sets them apart.
     */
    private List<FMSReceivablesBean> financialAuditReceivablesPendingApprovalBeanList;

    public String getReceiptProportionalDistributionText() {
        return receiptProportionalDistributionText;
    }

    public void setReceiptProportionalDistributionText(String receiptProportionalDistributionText) {
        this.receiptProportionalDistributionText = receiptProportionalDistributionText;
    }

    public String getWarningMsg() {
        return warningMsg;
    }

    public void setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public TitleBean getShowTitleBean() {
        return showTitleBean;
    }

    public void setShowTitleBean(TitleBean showTitleBean) {
        this.showTitleBean = showTitleBean;
    }


    public String getShowReceiptApproveBtn() {
        return showReceiptApproveBtn;
    }

    public void setShowReceiptApproveBtn(String showReceiptApproveBtn) {
        this.showReceiptApproveBtn = showReceiptApproveBtn;
    }


    public String getPayedTotalAmt() {
        return payedTotalAmt;
    }

    public void setPayedTotalAmt(String payedTotalAmt) {
        this.payedTotalAmt = payedTotalAmt;
    }

    /**
     * Returns the stored reference, which is null until set, so callers iterating it must check
     * first.
     */
    public List<FMSReceivablesBean> getFinancialAuditReceivablesPendingApprovalBeanList() {
        return financialAuditReceivablesPendingApprovalBeanList;
    }

    public void setFinancialAuditReceivablesPendingApprovalBeanList(List<FMSReceivablesBean> financialAuditReceivablesPendingApprovalBeanList) {
        this.financialAuditReceivablesPendingApprovalBeanList = financialAuditReceivablesPendingApprovalBeanList;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterAvtrUrl() {
        return exterAvtrUrl;
    }

    public void setExterAvtrUrl(String exterAvtrUrl) {
        this.exterAvtrUrl = exterAvtrUrl;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderTotalAmt() {
        return orderTotalAmt;
    }

    public void setOrderTotalAmt(String orderTotalAmt) {
        this.orderTotalAmt = orderTotalAmt;
    }

    public String getPayTotalAmt() {
        return payTotalAmt;
    }

    public void setPayTotalAmt(String payTotalAmt) {
        this.payTotalAmt = payTotalAmt;
    }

    public String getRefundTotalAmt() {
        return refundTotalAmt;
    }

    public void setRefundTotalAmt(String refundTotalAmt) {
        this.refundTotalAmt = refundTotalAmt;
    }

    public String getUnPayTotalAmt() {
        return unPayTotalAmt;
    }

    public void setUnPayTotalAmt(String unPayTotalAmt) {
        this.unPayTotalAmt = unPayTotalAmt;
    }

    public String getPayTotalAmtInExamine() {
        return payTotalAmtInExamine;
    }

    public void setPayTotalAmtInExamine(String payTotalAmtInExamine) {
        this.payTotalAmtInExamine = payTotalAmtInExamine;
    }

    public String getRefundTotalAmtInExamine() {
        return refundTotalAmtInExamine;
    }

    public void setRefundTotalAmtInExamine(String refundTotalAmtInExamine) {
        this.refundTotalAmtInExamine = refundTotalAmtInExamine;
    }


    /**
     * Like the other list getters, hands back the live list rather than a copy.
     */
    public List<FMSReceivablesBean> getFmsReceivablesBeanList() {
        return fmsReceivablesBeanList;
    }

    public void setFmsReceivablesBeanList(List<FMSReceivablesBean> fmsReceivablesBeanList) {
        this.fmsReceivablesBeanList = fmsReceivablesBeanList;
    }

    public List<FMSReceivablesBean> getFmsReceivablesPendingApprovalBeanList() {
        return fmsReceivablesPendingApprovalBeanList;
    }

    public void setFmsReceivablesPendingApprovalBeanList(List<FMSReceivablesBean> fmsReceivablesPendingApprovalBeanList) {
        this.fmsReceivablesPendingApprovalBeanList = fmsReceivablesPendingApprovalBeanList;
    }

    /**
     * Two ready-made strings, a title and a description. Any amounts inside showDescribe arrive
     * already formatted, as in the sample, and are not parsed back here.
     */
    public static class TitleBean {
        /**
         * showTitle : 收款明细:
         * showDescribe : 已收金额为：3464.00 (审核中：20.00)
         */

        private String showTitle;
        private String showDescribe;

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getShowDescribe() {
            return showDescribe;
        }

        public void setShowDescribe(String showDescribe) {
            this.showDescribe = showDescribe;
        }
    }


    /**
     * String flags for the receipt and refund buttons. They are separate from
     * showReceiptApproveBtn, so each button is decided by its own value.
     */
    public String getShowReceiptBtn() {
        return showReceiptBtn;
    }

    public void setShowReceiptBtn(String showReceiptBtn) {
        this.showReceiptBtn = showReceiptBtn;
    }

    public String getShowRefundBtn() {
        return showRefundBtn;
    }

    public void setShowRefundBtn(String showRefundBtn) {
        this.showRefundBtn = showRefundBtn;
    }
}
