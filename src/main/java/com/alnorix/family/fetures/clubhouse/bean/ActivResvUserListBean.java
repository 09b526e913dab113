/*
 * Describes the response that lists the users who booked an activity. It extends MyResult with a
 * List of DataBean. Each DataBean holds one booking's date and status, plus the booking user's
 * avatar, code, names and mobile number. All fields are strings with plain getters and setters and
 * no checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * 预定了活动的用户列表
 *
 */

public class ActivResvUserListBean extends MyResult<List<ActivResvUserListBean.DataBean>> {


    /**
     * activResvDate : 2017/6/20
     * activResvStatusCode : 1111
     * activResvStatusName : 可预定
     * exterUserAvtrUrl : /......
     * exterUserCode : 1812
     * exterUserFirstName : zheng..
     * exterUserLastName : 1.....
     * exterUserMobNum : 1111
     * exterUserName : ......
     */

    public static class DataBean {
        /**
         * Booking date is text in a slash-separated year/month/day form in the sample, not a
         * timestamp.
         */
        private String activResvDate;         //预定时间
        private String activResvStatusCode;    //预定状态
        /**
         * Readable label sent alongside activResvStatusCode.
         */
        private String activResvStatusName;
        private String exterUserAvtrUrl;       //头像
        private String exterUserCode;
        private String exterUserFirstName;     //姓
        private String exterUserLastName;      //名
        /**
         * Kept as a string, so a leading zero or a plus sign is not lost as it would be in a
         * numeric type.
         */
        private String exterUserMobNum;        //手机号码
        private String exterUserName;          //用户名

        public String getActivResvDate() {
            return activResvDate;
        }

        public void setActivResvDate(String activResvDate) {
            this.activResvDate = activResvDate;
        }

        /**
         * The status code stays a string; nothing here maps it to the label.
         */
        public String getActivResvStatusCode() {
            return activResvStatusCode;
        }

        public void setActivResvStatusCode(String activResvStatusCode) {
            this.activResvStatusCode = activResvStatusCode;
        }

        public String getActivResvStatusName() {
            return activResvStatusName;
        }

        public void setActivResvStatusName(String activResvStatusName) {
            this.activResvStatusName = activResvStatusName;
        }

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

        public String getExterUserMobNum() {
            return exterUserMobNum;
        }

        public void setExterUserMobNum(String exterUserMobNum) {
            this.exterUserMobNum = exterUserMobNum;
        }

        public String getExterUserName() {
            return exterUserName;
        }

        public void setExterUserName(String exterUserName) {
            this.exterUserName = exterUserName;
        }
    }
}
