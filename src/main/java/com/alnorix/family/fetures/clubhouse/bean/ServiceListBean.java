/*
 * Models a list of service requests. The outer class extends MyResult with a List of DataBean, and
 * each DataBean is a flat, serializable record of eighteen strings with a getter and setter for
 * each. Unlike the detail bean, each entry carries csServReqCode and reqExterUserCode and has no
 * nested lists. Every field is null until set and nothing is validated, so status codes, scores,
 * flags and times all reach callers as raw text.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

public class ServiceListBean extends MyResult<List<ServiceListBean.DataBean>> implements Serializable {

    /**
     * DataBean itself implements Serializable, and since all of its fields are strings, an entry
     * can be serialized on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * csServReqCode : 服务请求代码
         * exeInterUserCode : 执行人用户代码
         * exeInterUserFirstName : 执行人First Name
         * exeInterUserLastName : 执行人Last Name
         * reqCommentScore : 服务评价
         * reqDeptBrief : 请求部门简称
         * reqDeptCode : 请求部门
         * reqDeptName : 请求部门名称
         * reqDesc : 服务请求描述
         * reqExterUserCode : 请求人外部用户代码
         * reqExterUserFirstName : Fist 请求人一段姓名
         * reqExterUserLastName : Last 请求人二段姓名
         * reqExterUserRoomNo : 请求人房间号码
         * reqStatusCode : 服务请求状态码
         * reqStatusName : 服务请求状态名称
         * reqTime : 服务请求创建时间
         * taskReadFlg : 工单阅读
         * updTime : 跟进时间
         */

        private String csServReqCode;
        private String exeInterUserCode;
        /**
         * Both the exeInterUser name and the reqExterUser name are split into first and last
         * parts. A display string must join them and handle a null half, since + writes it as
         * "null".
         */
        private String exeInterUserFirstName;
        private String exeInterUserLastName;
        /**
         * reqCommentScore is text here too, so parse it before comparing: "10".compareTo("9") is
         * negative even though 10 > 9.
         */
        private String reqCommentScore;
        private String reqDeptBrief;
        private String reqDeptCode;
        private String reqDeptName;
        private String reqDesc;
        private String reqExterUserCode;
        private String reqExterUserFirstName;
        private String reqExterUserLastName;
        private String reqExterUserRoomNo;
        /**
         * reqStatusCode and reqStatusName arrive separately, and nothing here keeps them
         * consistent. Branch on the code using equals, not ==.
         */
        private String reqStatusCode;
        private String reqStatusName;
        private String reqTime;
        /**
         * taskReadFlg is a string flag, not a boolean, so a check must compare against the exact
         * text the payload uses. Null means it was never set on this bean.
         */
        private String taskReadFlg;
        /**
         * updTime and reqTime are independent strings, and nothing here requires updTime to be
         * later than reqTime.
         */
        private String updTime;

        public String getCsServReqCode() {
            return csServReqCode;
        }

        public void setCsServReqCode(String csServReqCode) {
            this.csServReqCode = csServReqCode;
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

        public String getReqCommentScore() {
            return reqCommentScore;
        }

        public void setReqCommentScore(String reqCommentScore) {
            this.reqCommentScore = reqCommentScore;
        }

        public String getReqDeptBrief() {
            return reqDeptBrief;
        }

        public void setReqDeptBrief(String reqDeptBrief) {
            this.reqDeptBrief = reqDeptBrief;
        }

        public String getReqDeptCode() {
            return reqDeptCode;
        }

        public void setReqDeptCode(String reqDeptCode) {
            this.reqDeptCode = reqDeptCode;
        }

        public String getReqDeptName() {
            return reqDeptName;
        }

        public void setReqDeptName(String reqDeptName) {
            this.reqDeptName = reqDeptName;
        }

        public String getReqDesc() {
            return reqDesc;
        }

        public void setReqDesc(String reqDesc) {
            this.reqDesc = reqDesc;
        }

        public String getReqExterUserCode() {
            return reqExterUserCode;
        }

        public void setReqExterUserCode(String reqExterUserCode) {
            this.reqExterUserCode = reqExterUserCode;
        }

        public String getReqExterUserFirstName() {
            return reqExterUserFirstName;
        }

        public void setReqExterUserFirstName(String reqExterUserFirstName) {
            this.reqExterUserFirstName = reqExterUserFirstName;
        }

        public String getReqExterUserLastName() {
            return reqExterUserLastName;
        }

        public void setReqExterUserLastName(String reqExterUserLastName) {
            this.reqExterUserLastName = reqExterUserLastName;
        }

        public String getReqExterUserRoomNo() {
            return reqExterUserRoomNo;
        }

        public void setReqExterUserRoomNo(String reqExterUserRoomNo) {
            this.reqExterUserRoomNo = reqExterUserRoomNo;
        }

        public String getReqStatusCode() {
            return reqStatusCode;
        }

        public void setReqStatusCode(String reqStatusCode) {
            this.reqStatusCode = reqStatusCode;
        }

        public String getReqStatusName() {
            return reqStatusName;
        }

        public void setReqStatusName(String reqStatusName) {
            this.reqStatusName = reqStatusName;
        }

        public String getReqTime() {
            return reqTime;
        }

        public void setReqTime(String reqTime) {
            this.reqTime = reqTime;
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
