/*
 * Models a customer list reply: a status code, message text and success flag wrapping a list of
 * customer rows. Each row is a flat set of string fields with matching getters and setters.
 * Nothing here validates or converts values, so whatever is set is returned unchanged.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class CustomerListBean {

    private String code;
    private String msg;
    /**
     * A primitive, so it reads false until setSuccess is called and is never null.
     */
    private boolean success;
    /**
     * Stays null until setData is called; the setter keeps the given list reference as is, so
     * later changes to that list show through getData.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One customer row; every field is a String and starts as null, and values such as updTime and
     * edd stay raw text with no parsing here.
     */
    public static class DataBean {

        private String custStatusCode;
        private String custFirstName;
        private String custIntentName;
        private String custLastName;
        private String custMobNum;
        private String edd;
        private String exterUserCode;
        private String latelyActDesc;
        private String updTime;
        /**
         * Kept as text rather than a boolean, so callers must compare its string value, and an
         * unset value yields null from getIsEdit.
         */
        private String isEdit;
        private String salesName;

        public String getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(String isEdit) {
            this.isEdit = isEdit;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getCustStatusCode() {
            return custStatusCode;
        }

        public void setCustStatusCode(String custStatusCode) {
            this.custStatusCode = custStatusCode;
        }

        public String getCustFirstName() {
            return custFirstName;
        }

        public void setCustFirstName(String custFirstName) {
            this.custFirstName = custFirstName;
        }

        public String getCustIntentName() {
            return custIntentName;
        }

        public void setCustIntentName(String custIntentName) {
            this.custIntentName = custIntentName;
        }

        public String getCustLastName() {
            return custLastName;
        }

        public void setCustLastName(String custLastName) {
            this.custLastName = custLastName;
        }

        public String getCustMobNum() {
            return custMobNum;
        }

        public void setCustMobNum(String custMobNum) {
            this.custMobNum = custMobNum;
        }

        public String getEdd() {
            return edd;
        }

        public void setEdd(String edd) {
            this.edd = edd;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getLatelyActDesc() {
            return latelyActDesc;
        }

        public void setLatelyActDesc(String latelyActDesc) {
            this.latelyActDesc = latelyActDesc;
        }

        public String getUpdTime() {
            return updTime;
        }

        public void setUpdTime(String updTime) {
            this.updTime = updTime;
        }
    }
}
