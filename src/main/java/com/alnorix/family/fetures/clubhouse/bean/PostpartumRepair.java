/*
 * Types MyResult as a list of orders. Each DataBean holds an order code and name, the customer
 * name, the paid amount, two counts, a last-use date, a status code and name, a finish-button
 * switch and a thumbnail address. Every value, including the counts and the amount, is a String
 * with a getter only, so readers must parse numbers themselves and allow for null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Postpartum repair orders of the club.
 */
public class PostpartumRepair extends MyResult<List<PostpartumRepair.DataBean>> {

    public static class DataBean {

        private String orderCode;
        private String orderName;
        private String exterUserName;
        private String payAmt;
        private String sonsuCount;
        private String totalCount;
        private String lastUseDate;
        /**
         * The status code and its display name are separate fields, and each may be null on its
         * own.
         */
        private String orderStatusCode;
        private String orderStatusName;
        /**
         * A String switch rather than a boolean, so the reader compares its text value.
         */
        private String isShowFinishButton;
        private String thumbUrl;

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getExterUserName() {
            return exterUserName;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getSonsuCount() {
            return sonsuCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getLastUseDate() {
            return lastUseDate;
        }

        public String getOrderStatusCode() {
            return orderStatusCode;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getIsShowFinishButton() {
            return isShowFinishButton;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }
}
