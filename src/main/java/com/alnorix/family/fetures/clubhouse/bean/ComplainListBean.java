/*
 * Holds a response whose payload is a list of complaint summaries, one per complaint. Each gives
 * the bill code, score, target department, description, complainant code, split name and room,
 * status code and name, complaint time, the assigned handler's code and split name, a read flag
 * and an update time. The row is a separate class from the detail record even though many field
 * names match, so moving data between the two means copying field by field. Every accessor simply
 * stores or returns its String.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class ComplainListBean extends MyResult<List<ComplainListBean.DataBean>> {

    /**
     * One list row. All eighteen fields are Strings that start as null, so a partly filled row
     * returns null for every field that was never set.
     */
    public static class DataBean {

        private String complBillCode;
        /**
         * Score is text, as in the detail record; using it as a number needs parsing, which throws
         * on null or non-numeric text.
         */
        private String complCommentScore;
        private String complDeptBrief;
        private String complDeptCode;
        private String complDeptName;
        private String complDesc;
        private String complExterUserCode;
        private String complExterUserFirstName;
        private String complExterUserLastName;
        /**
         * Room number is kept as text, so leading zeros or letters survive unchanged.
         */
        private String complExterUserRoomNo;
        private String complStatusCode;
        private String complStatusName;
        private String complTime;
        /**
         * In the detail record, handlers appear only inside each handling step; this row carries a
         * single handler directly, split into code, first name and last name.
         */
        private String exeInterUserCode;
        private String exeInterUserFirstName;
        private String exeInterUserLastName;
        /**
         * Read state is a text flag with no meaning fixed here; whoever reads it decides which
         * strings mean read.
         */
        private String taskReadFlg;
        /**
         * Update time and complaint time are separate Strings. Because they are text, sorting rows
         * by them compares characters, not instants, unless the caller parses them.
         */
        private String updTime;

        public String getComplBillCode() {
            return complBillCode;
        }

        public void setComplBillCode(String complBillCode) {
            this.complBillCode = complBillCode;
        }

        public String getComplCommentScore() {
            return complCommentScore;
        }

        public void setComplCommentScore(String complCommentScore) {
            this.complCommentScore = complCommentScore;
        }

        public String getComplDeptBrief() {
            return complDeptBrief;
        }

        public void setComplDeptBrief(String complDeptBrief) {
            this.complDeptBrief = complDeptBrief;
        }

        public String getComplDeptCode() {
            return complDeptCode;
        }

        public void setComplDeptCode(String complDeptCode) {
            this.complDeptCode = complDeptCode;
        }

        public String getComplDeptName() {
            return complDeptName;
        }

        public void setComplDeptName(String complDeptName) {
            this.complDeptName = complDeptName;
        }

        public String getComplDesc() {
            return complDesc;
        }

        public void setComplDesc(String complDesc) {
            this.complDesc = complDesc;
        }

        public String getComplExterUserCode() {
            return complExterUserCode;
        }

        public void setComplExterUserCode(String complExterUserCode) {
            this.complExterUserCode = complExterUserCode;
        }

        public String getComplExterUserFirstName() {
            return complExterUserFirstName;
        }

        public void setComplExterUserFirstName(String complExterUserFirstName) {
            this.complExterUserFirstName = complExterUserFirstName;
        }

        public String getComplExterUserLastName() {
            return complExterUserLastName;
        }

        public void setComplExterUserLastName(String complExterUserLastName) {
            this.complExterUserLastName = complExterUserLastName;
        }

        public String getComplExterUserRoomNo() {
            return complExterUserRoomNo;
        }

        public void setComplExterUserRoomNo(String complExterUserRoomNo) {
            this.complExterUserRoomNo = complExterUserRoomNo;
        }

        public String getComplStatusCode() {
            return complStatusCode;
        }

        public void setComplStatusCode(String complStatusCode) {
            this.complStatusCode = complStatusCode;
        }

        public String getComplStatusName() {
            return complStatusName;
        }

        public void setComplStatusName(String complStatusName) {
            this.complStatusName = complStatusName;
        }

        public String getComplTime() {
            return complTime;
        }

        public void setComplTime(String complTime) {
            this.complTime = complTime;
        }

        public String getExeInterUserCode() {
            return exeInterUserCode;
        }

        public void setExeInterUserCode(String exeInterUserCode) {
            this.exeInterUserCode = exeInterUserCode;
        }

        public String getExeInterUserFirstName() {
            return exeInterUserFirstName;
        }

        public void setExeInterUserFirstName(String exeInterUserFirstName) {
            this.exeInterUserFirstName = exeInterUserFirstName;
        }

        public String getExeInterUserLastName() {
            return exeInterUserLastName;
        }

        public void setExeInterUserLastName(String exeInterUserLastName) {
            this.exeInterUserLastName = exeInterUserLastName;
        }

        public String getTaskReadFlg() {
            return taskReadFlg;
        }

        public void setTaskReadFlg(String taskReadFlg) {
            this.taskReadFlg = taskReadFlg;
        }

        public String getUpdTime() {
            return updTime;
        }

        public void setUpdTime(String updTime) {
            this.updTime = updTime;
        }
    }
}
