/*
 * Describes the response for a list of activity bookings. The class extends MyResult with a List
 * of DataBean, so the network layer's result wrapper carries the list, and each DataBean is one
 * activity. DataBean is a plain holder of string fields, each with a getter and a setter. Nothing
 * is parsed or checked here, so callers convert counts, flags and dates themselves.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * 月子户预定活动
 */

public class ActivResvListBean extends MyResult<List<ActivResvListBean.DataBean>> {

    /**
     * activCateCode : 86
     * activCateName : 营养菜单
     * activCode : 68313512a1b9032b0a6c64fb878b1b52
     * activDesc : oooooooooo
     * activDispEndDate : 2017/9/5
     * activExpectStartTime : 2017/6/9
     * activName : 测试活动
     * activPicUrl : asdasdas
     * activStatusCode : 2
     * activStatusName : 预约将至
     * attendQty : 33
     * orgerCode : 8e9fcfa07c4a5b890fdfe10152c1d528
     * orgerName : 12222
     * overdue : 1
     * resvQty : 3
     */

    public static class DataBean {
        /**
         * Every field is a String, including codes and counts, and each stays null until it is
         * set.
         */
        private String activCateCode;
        private String activCateName;
        private String activCode;
        private String activDesc;
        /**
         * The two date fields hold text in a slash-separated year/month/day form in the sample,
         * not timestamps.
         */
        private String activDispEndDate;
        private String activExpectStartTime;
        private String activName;
        /**
         * Passed through as given; nothing here checks that it forms a usable URL.
         */
        private String activPicUrl;
        /**
         * activStatusCode is the coded value and activStatusName the readable label sent with it;
         * the sample pairs code 2 with a label.
         */
        private String activStatusCode;
        private String activStatusName;
        /**
         * attendQty and resvQty are counts stored as text, as in the samples 33 and 3, so they
         * must be parsed before any numeric comparison.
         */
        private String attendQty;
        private String orgerCode;
        private String orgerName;
        /**
         * overdue is a flag sent as text; the sample shows 1.
         */
        private String overdue;
        private String resvQty;

        public String getActivCateCode() {
            return activCateCode;
        }

        public void setActivCateCode(String activCateCode) {
            this.activCateCode = activCateCode;
        }

        public String getActivCateName() {
            return activCateName;
        }

        public void setActivCateName(String activCateName) {
            this.activCateName = activCateName;
        }

        public String getActivCode() {
            return activCode;
        }

        public void setActivCode(String activCode) {
            this.activCode = activCode;
        }

        public String getActivDesc() {
            return activDesc;
        }

        public void setActivDesc(String activDesc) {
            this.activDesc = activDesc;
        }

        public String getActivDispEndDate() {
            return activDispEndDate;
        }

        public void setActivDispEndDate(String activDispEndDate) {
            this.activDispEndDate = activDispEndDate;
        }

        public String getActivExpectStartTime() {
            return activExpectStartTime;
        }

        public void setActivExpectStartTime(String activExpectStartTime) {
            this.activExpectStartTime = activExpectStartTime;
        }

        public String getActivName() {
            return activName;
        }

        public void setActivName(String activName) {
            this.activName = activName;
        }

        public String getActivPicUrl() {
            return activPicUrl;
        }

        public void setActivPicUrl(String activPicUrl) {
            this.activPicUrl = activPicUrl;
        }

        public String getActivStatusCode() {
            return activStatusCode;
        }

        public void setActivStatusCode(String activStatusCode) {
            this.activStatusCode = activStatusCode;
        }

        public String getActivStatusName() {
            return activStatusName;
        }

        public void setActivStatusName(String activStatusName) {
            this.activStatusName = activStatusName;
        }

        public String getAttendQty() {
            return attendQty;
        }

        public void setAttendQty(String attendQty) {
            this.attendQty = attendQty;
        }

        public String getOrgerCode() {
            return orgerCode;
        }

        public void setOrgerCode(String orgerCode) {
            this.orgerCode = orgerCode;
        }

        public String getOrgerName() {
            return orgerName;
        }

        public void setOrgerName(String orgerName) {
            this.orgerName = orgerName;
        }

        public String getOverdue() {
            return overdue;
        }

        public void setOverdue(String overdue) {
            this.overdue = overdue;
        }

        public String getResvQty() {
            return resvQty;
        }

        public void setResvQty(String resvQty) {
            this.resvQty = resvQty;
        }
    }
}
