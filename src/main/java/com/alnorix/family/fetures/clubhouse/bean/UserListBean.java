/*
 * Extends MyResult with a List of DataBean as the type argument, so one result carries many user
 * rows at once. Each DataBean holds customer name parts, an avatar link, mobile number, order
 * code, room number, date of birth, exterUserCode, yuebPoints and a list of MmatronBaseBean. Every
 * field except the list is text, and the class has only getters and setters.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.models.MmatronBaseBean;
import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * The payload type is a List rather than a single DataBean, so code reading the result must
 * iterate over it and handle an empty or null list.
 */
public class UserListBean extends MyResult<List<UserListBean.DataBean>> {

    public static class DataBean{
        private String custFirstName;
        private String custLastName;
        private String avtrUrl;
        private String mobNum ;
        private String orderCode;
        private String roomNo;
        /**
         * custDob and yuebPoints are Strings, so no date or number is parsed here. Any conversion,
         * and handling of its failure, happens where the value is read.
         */
        private String custDob;
        private String exterUserCode;
        private String yuebPoints;
        private List<MmatronBaseBean> mmatronBaseBean;

        public String getCustDob() {
            return custDob;
        }

        public void setCustDob(String custDob) {
            this.custDob = custDob;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getCustFirstName() {
            return custFirstName;
        }

        public void setCustFirstName(String custFirstName) {
            this.custFirstName = custFirstName;
        }

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getYuebPoints() {
            return yuebPoints;
        }

        public void setYuebPoints(String yuebPoints) {
            this.yuebPoints = yuebPoints;
        }

        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public String getCustLastName() {
            return custLastName;
        }

        public void setCustLastName(String custLastName) {
            this.custLastName = custLastName;
        }

        /**
         * Returns the stored list reference, so callers that change the list change this row.
         */
        public List<MmatronBaseBean> getMmatronBaseBean() {
            return mmatronBaseBean;
        }

        public void setMmatronBaseBean(List<MmatronBaseBean> mmatronBaseBean) {
            this.mmatronBaseBean = mmatronBaseBean;
        }
    }
}
