/*
 * Holds a response whose payload, given as the type argument to MyResult, is a list of per-user
 * rows. Each DataBean carries a user's code, name parts, avatar link, three progress figures and a
 * nested UserQueryDetail. Every field is a plain property with no checks, so a value stays null
 * until it is set and is handed back exactly as stored.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class ClassListBean extends MyResult<List<ClassListBean.DataBean>> {

    /**
     * One row per user. The counts and the rate are kept as text, so any arithmetic, such as
     * comparing resvCount with totalCount, needs the caller to parse them first, and parsing null
     * or non-numeric text throws.
     */
    public static class DataBean {


        private String exterUserAvtrUrl;//头像
        private String exterUserCode;//用户code
        private String exterUserFirstName;//姓
        private String exterUserLastName;//名
        private String rateOfProgress;//签到率
        private String resvCount;//已签到数
        private String totalCount;//总人数
        /**
         * Object reference kept as the setter received it; the getter returns that same instance,
         * so changes made through it show in this row.
         */
        private UserQueryDetail userDetail;


        public String getExterUserAvtrUrl() {
            return exterUserAvtrUrl;
        }

        public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
            this.exterUserAvtrUrl = exterUserAvtrUrl;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserFirstName() {
            return exterUserFirstName;
        }

        public void setExterUserFirstName(String exterUserFirstName) {
            this.exterUserFirstName = exterUserFirstName;
        }

        public String getExterUserLastName() {
            return exterUserLastName;
        }

        public void setExterUserLastName(String exterUserLastName) {
            this.exterUserLastName = exterUserLastName;
        }

        public String getRateOfProgress() {
            return rateOfProgress;
        }

        public void setRateOfProgress(String rateOfProgress) {
            this.rateOfProgress = rateOfProgress;
        }

        public String getResvCount() {
            return resvCount;
        }

        public void setResvCount(String resvCount) {
            this.resvCount = resvCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }


        public void setUserDetail(UserQueryDetail userDetail) {
            this.userDetail = userDetail;
        }
        public UserQueryDetail getUserDetail(){
            return userDetail;
        }
    }
}
