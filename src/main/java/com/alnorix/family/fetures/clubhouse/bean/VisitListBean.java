/*
 * Extends MyResult with a List of DataBean as the type argument. Each row holds a booking status,
 * booking time, csSubsyBookingCode, an exterUser avatar link, first and last name and mobile
 * number, plus a list of description strings. All values are text and the class has only getters
 * and setters, so status comparison and time parsing are left to the code that reads the rows.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class VisitListBean extends MyResult<List<VisitListBean.DataBean>> {

    public static class DataBean {
        /**
         * bookingStatus is a free String rather than an enum, so any text is accepted and callers
         * must compare string values.
         */
        private String bookingStatus;
        private String bookingTime;
        private String exterUserAvtrUrl;
        private String exterUserFirstName;
        private String exterUserLastName;
        private String exterUserMobNum;
        private String csSubsyBookingCode;
        /**
         * descList can hold several description lines per row. It stays null until set, so readers
         * must check for null before iterating.
         */
        private List<String> descList;

        public List<String> getDescList() {
            return descList;
        }

        public void setDescList(List<String> descList) {
            this.descList = descList;
        }

        public String getCsSubsyBookingCode() {
            return csSubsyBookingCode;
        }

        public void setCsSubsyBookingCode(String csSubsyBookingCode) {
            this.csSubsyBookingCode = csSubsyBookingCode;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }

        public String getExterUserAvtrUrl() {
            return exterUserAvtrUrl;
        }

        public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
            this.exterUserAvtrUrl = exterUserAvtrUrl;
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
    }
}
