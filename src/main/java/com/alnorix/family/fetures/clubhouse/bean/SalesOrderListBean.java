/*
 * Models a list response of DataBean entries whose fields are one int babyCount and Strings for
 * the rest, with one getter and one setter per field and no other logic.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class SalesOrderListBean extends MyResult<List<SalesOrderListBean.DataBean>>{


    /**
     * Does not implement Serializable. mmatronBaseCode and mmatronName are declared first with
     * their accessors and the other fields after them; Java allows this order, and it changes
     * nothing at runtime.
     */
    public static class DataBean {
        private String mmatronBaseCode;
        private String mmatronName;

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        /**
         * An int, so an unset babyCount reads as 0. It is the only field in this class that cannot
         * be null.
         */
        private int babyCount;
        private String bookingDay;
        /**
         * orderAmt is a String, so sums or comparisons across orders need parsing first.
         */
        private String orderAmt;
        private String orderCode;
        private String orderNo;
        private String orderSignDate;
        /**
         * resvStartDate and resvEndDate are independent Strings. Nothing here checks that the
         * start comes before the end or that either one is a valid date.
         */
        private String resvEndDate;
        private String resvStartDate;

        public void setBabyCount(int babyCount) {
            this.babyCount = babyCount;
        }

        public int getBabyCount() {
            return babyCount;
        }

        public void setBookingDay(String bookingDay) {
            this.bookingDay = bookingDay;
        }

        public String getBookingDay() {
            return bookingDay;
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

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderSignDate() {
            return orderSignDate;
        }

        public void setOrderSignDate(String orderSignDate) {
            this.orderSignDate = orderSignDate;
        }

        public String getResvEndDate() {
            return resvEndDate;
        }

        public void setResvEndDate(String resvEndDate) {
            this.resvEndDate = resvEndDate;
        }

        public String getResvStartDate() {
            return resvStartDate;
        }

        public void setResvStartDate(String resvStartDate) {
            this.resvStartDate = resvStartDate;
        }
    }
}
