/*
 * Describes one response whose payload is a list of order rows, each row a DataBean with order
 * identifiers, amounts, status text, a thumbnail URL, two user names and four button flags. Every
 * value, amounts and flags included, is held as a String and exposed through plain getter/setter
 * pairs with no checks or conversion, so parsing and formatting are left to callers. Field
 * declarations are scattered between the accessors, and their position has no effect on behaviour.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Supplies List<DataBean> as the type argument of MyResult and adds no members of its own.
 */
public class OrderListBean extends MyResult<List<OrderListBean.DataBean>> {


    /**
     * Static nested, so a row can be created without an outer OrderListBean instance; each
     * instance stands for one order row.
     */
    public static class DataBean {

        /**
         * orderNo and orderCode are separate fields with separate accessors, and nothing here
         * links or checks one against the other.
         */
        private String orderNo;
        /**
         * Amounts in this class (orderAmt, payAmt, dpstAmt, discAmt) are Strings, so a value such
         * as "12.50" must be parsed by the caller before any arithmetic, and a null or empty
         * string passes through unchanged.
         */
        private String orderAmt;
        private String orderSignDate;

        public String getOrderTypeRemark() {
            return orderTypeRemark;
        }

        public void setOrderTypeRemark(String orderTypeRemark) {
            this.orderTypeRemark = orderTypeRemark;
        }

        private String orderTypeRemark;
        private String orderCode;
        private String thumbUrl;
        private String orderStatusName;
        private String payAmt;

        public String getIsExtendCinOrder() {
            return isExtendCinOrder;
        }

        public void setIsExtendCinOrder(String isExtendCinOrder) {
            this.isExtendCinOrder = isExtendCinOrder;
        }

        /**
         * isExtendCinOrder is a String rather than a boolean, so callers compare its text, and the
         * getter returns null if nothing has set it.
         */
        private String isExtendCinOrder;

        public String getDpstAmt() {
            return dpstAmt;
        }

        public void setDpstAmt(String dpstAmt) {
            this.dpstAmt = dpstAmt;
        }

        public String getDiscAmt() {
            return discAmt;
        }

        public void setDiscAmt(String discAmt) {
            this.discAmt = discAmt;
        }

        private String dpstAmt;
        private String discAmt;

        public String getIsShowAgreeBtn() {
            return isShowAgreeBtn;
        }

        public void setIsShowAgreeBtn(String isShowAgreeBtn) {
            this.isShowAgreeBtn = isShowAgreeBtn;
        }

        public String getIsShowDisAgreeBtn() {
            return isShowDisAgreeBtn;
        }

        public void setIsShowDisAgreeBtn(String isShowDisAgreeBtn) {
            this.isShowDisAgreeBtn = isShowDisAgreeBtn;
        }

        public String getIsShowSelectApproverBtn() {
            return isShowSelectApproverBtn;
        }

        public void setIsShowSelectApproverBtn(String isShowSelectApproverBtn) {
            this.isShowSelectApproverBtn = isShowSelectApproverBtn;
        }

        public String getIsShowEditBtn() {
            return isShowEditBtn;
        }

        public void setIsShowEditBtn(String isShowEditBtn) {
            this.isShowEditBtn = isShowEditBtn;
        }

        /**
         * The four isShow*Btn fields are Strings, not booleans, and each getter returns exactly
         * what was stored, null included, so a caller deciding whether to show a button must
         * handle the null case itself.
         */
        private String isShowAgreeBtn;
        private String isShowDisAgreeBtn;
        private String isShowSelectApproverBtn;
        private String isShowEditBtn;

        public String getExterUserName() {
            return exterUserName;
        }

        public void setExterUserName(String exterUserName) {
            this.exterUserName = exterUserName;
        }

        public String getInterUserName() {
            return interUserName;
        }

        public void setInterUserName(String interUserName) {
            this.interUserName = interUserName;
        }

        /**
         * exterUserName and interUserName are independent, and setting one leaves the other
         * untouched.
         */
        private String exterUserName;
        private String interUserName;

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

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
    }
}
