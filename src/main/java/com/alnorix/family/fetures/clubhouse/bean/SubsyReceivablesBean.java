/*
 * Holds a receivable summary for one exterUserCode: name, mobile number and three amounts as text,
 * a pending-approval description, and two lists of ReceivableBean rows that the existing comments
 * split into pending and already approved. ReceivableBean is a static nested class, so each row
 * exists without an outer instance and one row type serves both lists. Callers read the summary
 * fields and then walk either list. Nothing here computes or cross-checks the amounts, so their
 * consistency rests on whoever fills the bean.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class SubsyReceivablesBean {

    private String exterUserName;
    private String exterUserCode;
    private String mobNo;
    /**
     * orderAmt, payAmt and unPayAmt are Strings, so any arithmetic on them needs parsing by the
     * caller, and a null or non-numeric value passes through untouched.
     */
    private String orderAmt;
    private String payAmt;
    private String unPayAmt;
    private String  pendingApprovalDescribe ;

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

    public String getMobNo() {
        return mobNo;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public void setUnPayAmt(String unPayAmt) {
        this.unPayAmt = unPayAmt;
    }

    public String getPendingApprovalDescribe() {
        return pendingApprovalDescribe;
    }

    public void setPendingApprovalDescribe(String pendingApprovalDescribe) {
        this.pendingApprovalDescribe = pendingApprovalDescribe;
    }

    /**
     * Each ReceivableBean is one receipt row. Its unPayAmt is a separate field from the outer
     * unPayAmt and nothing here links the two, so a row value and the summary value can differ.
     */
    public static class ReceivableBean{
        /**
         * receiptTypeCode pairs with receiptTypeCodeShowName, and receiptStatusCode pairs with
         * receiptStatusCodeShowName. Each field in a pair is set on its own, so changing a code
         * does not update its display name.
         */
        private String  receiptTypeCode;
        private String  receiptTypeCodeShowName;
        private String  subsyReceiptCode;
        private String  receiptAmt;
        private String  receiptTime;
        private String  payTypeCode;
        private String  payTypeName;
        private String  unPayAmt;

        private String  receiptStatusCode;    //"收款状态"
        private String  receiptStatusCodeShowName;
        /**
         * This flag is text rather than a boolean, so callers decide visibility by comparing its
         * string value and must treat null as a case of its own.
         */
        private String  showReceiptApproveBtn; //"是否显示审批按钮"

        public String getReceiptTypeCodeShowName() {
            return receiptTypeCodeShowName;
        }

        public void setReceiptTypeCodeShowName(String receiptTypeCodeShowName) {
            this.receiptTypeCodeShowName = receiptTypeCodeShowName;
        }

        public String getSubsyReceiptCode() {
            return subsyReceiptCode;
        }

        public void setSubsyReceiptCode(String subsyReceiptCode) {
            this.subsyReceiptCode = subsyReceiptCode;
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

        public String getShowReceiptApproveBtn() {
            return showReceiptApproveBtn;
        }

        public void setShowReceiptApproveBtn(String showReceiptApproveBtn) {
            this.showReceiptApproveBtn = showReceiptApproveBtn;
        }
    }

    /**
     * These two list fields are declared after the nested class. A field's position in the class
     * body does not change its meaning or its initialization, and both lists stay null until set.
     */
    private List<ReceivableBean>  subsyReceivablesPendingApprovalBeanList;   // "待审批收款明细"

    private List<ReceivableBean>  subsyReceivablesApprovaledBeanList;         //"账户对象已审批收款明细"

    /**
     * Returns the live list reference, so changes made through it are seen by every other holder
     * of this bean.
     */
    public List<ReceivableBean> getSubsyReceivablesApprovaledBeanList() {
        return subsyReceivablesApprovaledBeanList;
    }

    public void setSubsyReceivablesApprovaledBeanList(List<ReceivableBean> subsyReceivablesApprovaledBeanList) {
        this.subsyReceivablesApprovaledBeanList = subsyReceivablesApprovaledBeanList;
    }

    public List<ReceivableBean> getSubsyReceivablesPendingApprovalBeanList() {
        return subsyReceivablesPendingApprovalBeanList;
    }

    public void setSubsyReceivablesPendingApprovalBeanList(List<ReceivableBean> subsyReceivablesPendingApprovalBeanList) {
        this.subsyReceivablesPendingApprovalBeanList = subsyReceivablesPendingApprovalBeanList;
    }
}
