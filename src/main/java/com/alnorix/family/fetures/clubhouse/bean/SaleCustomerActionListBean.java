/*
 * Types MyResult with a list of DataBean rows; five fields have setters so rows can be assembled
 * in code, while the rest are read only.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Sales actions of a customer. The detail screen also builds rows of this kind from orders and base
 * info (actType 1).
 */
public class SaleCustomerActionListBean extends MyResult<List<SaleCustomerActionListBean.DataBean>> {

    public static class DataBean {

        private String actName;
        private String actDesc;
        private String actDate;
        /**
         * An int, so a row whose type was never set reads as 0 rather than null.
         */
        private int actType;
        /**
         * This field and the three below have no setters, so a row built by hand leaves them null
         * and display code must allow for that.
         */
        private String actRsltRemark;
        private String fileUrl;
        private String fileName;
        /**
         * May be null as well as empty; callers should check both before indexing.
         */
        private List<String> url;
        private String orderCode;

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActDesc() {
            return actDesc;
        }

        public void setActDesc(String actDesc) {
            this.actDesc = actDesc;
        }

        public String getActDate() {
            return actDate;
        }

        public void setActDate(String actDate) {
            this.actDate = actDate;
        }

        public int getActType() {
            return actType;
        }

        public void setActType(int actType) {
            this.actType = actType;
        }

        public String getActRsltRemark() {
            return actRsltRemark;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public List<String> getUrl() {
            return url;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}
