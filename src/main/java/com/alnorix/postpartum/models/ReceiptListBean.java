/*
 * Receipts for one order, split into approved entries (ReceiptedItemBean) and pending entries
 * (UnReceiptedItemBean). Paid and unpaid totals and a pending-approval description come alongside.
 * Both item types share the code, type, amount, unpaid amount, time and approve-button flag; only
 * approved items add a status code and its display name.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ReceiptListBean {
    /**
     * Totals arrive as text. Nothing here sums the item lists, so the totals are taken as given.
     */
    private String payAmt;
    private String unPayAmt;
    private String pendingApprovalDescribe;
    /**
     * Either list may be null when absent. The getters return the stored reference with no
     * empty-list substitution.
     */
    private List<ReceiptedItemBean> recvyReceivablesApprovaledBeanList;
    private List<UnReceiptedItemBean> recvyReceivablesPendingApprovalBeanList;

    public String getPayAmt() {
        return payAmt;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public String getPendingApprovalDescribe() {
        return pendingApprovalDescribe;
    }

    public List<ReceiptedItemBean> getRecvyReceivablesApprovaledBeanList() {
        return recvyReceivablesApprovaledBeanList;
    }

    public List<UnReceiptedItemBean> getRecvyReceivablesPendingApprovalBeanList() {
        return recvyReceivablesPendingApprovalBeanList;
    }

    /**
     * Approved receipt, carrying a status code and its display name besides the shared fields.
     */
    public static class ReceiptedItemBean {
        private String subsyReceiptCode;
        private String receiptTypeCode;
        private String receiptAmt;
        private String unPayAmt;
        private String receiptTime;
        private String receiptStatusCode;
        private String receiptStatusCodeShowName;
        /**
         * Approve-button flag kept as raw text.
         */
        private String showReceiptApproveBtn;

        public String getSubsyReceiptCode() {
            return subsyReceiptCode;
        }

        public String getReceiptTypeCode() {
            return receiptTypeCode;
        }

        public String getReceiptAmt() {
            return receiptAmt;
        }

        public String getUnPayAmt() {
            return unPayAmt;
        }

        public String getReceiptTime() {
            return receiptTime;
        }

        public String getReceiptStatusCode() {
            return receiptStatusCode;
        }

        public String getReceiptStatusCodeShowName() {
            return receiptStatusCodeShowName;
        }

        public String getShowReceiptApproveBtn() {
            return showReceiptApproveBtn;
        }
    }

    /**
     * Pending receipt with no status fields. The two item types share no supertype, so code
     * handling both must treat them separately.
     */
    public static class UnReceiptedItemBean {
        private String subsyReceiptCode;
        private String receiptTypeCode;
        private String receiptAmt;
        /**
         * Unpaid amount as text. Parse it before summing entries and allow for null.
         */
        private String unPayAmt;
        private String receiptTime;
        private String showReceiptApproveBtn;

        public String getSubsyReceiptCode() {
            return subsyReceiptCode;
        }

        public String getReceiptTypeCode() {
            return receiptTypeCode;
        }

        public String getReceiptAmt() {
            return receiptAmt;
        }

        public String getUnPayAmt() {
            return unPayAmt;
        }

        public String getReceiptTime() {
            return receiptTime;
        }

        public String getShowReceiptApproveBtn() {
            return showReceiptApproveBtn;
        }
    }
}
