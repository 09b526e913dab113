/*
 * Holds a single user row with most of the same field names as UserListBean.DataBean but without
 * roomNo or custDob. It is a standalone class rather than a MyResult subclass. Every field except
 * mmatronBaseBean is text, and the class has only getters and setters.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class UserListBeanV2 {

        private String orderCode;
        private String exterUserCode;
        private String custLastName;
        private String custFirstName;
        private String mobNum;
        private String avtrUrl;
        /**
         * yuebPoints is kept as text, so any numeric use needs parsing by the caller.
         */
        private String yuebPoints;
        /**
         * List<?> fixes no element type, so readers get elements as Object and must cast them. The
         * setter also accepts any list without a compile-time check on its elements.
         */
        private List<?> mmatronBaseBean;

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

        public String getCustLastName() {
            return custLastName;
        }

        public void setCustLastName(String custLastName) {
            this.custLastName = custLastName;
        }

        public String getCustFirstName() {
            return custFirstName;
        }

        public void setCustFirstName(String custFirstName) {
            this.custFirstName = custFirstName;
        }

        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getYuebPoints() {
            return yuebPoints;
        }

        public void setYuebPoints(String yuebPoints) {
            this.yuebPoints = yuebPoints;
        }

        public List<?> getMmatronBaseBean() {
            return mmatronBaseBean;
        }

        public void setMmatronBaseBean(List<?> mmatronBaseBean) {
            this.mmatronBaseBean = mmatronBaseBean;
        }
}
