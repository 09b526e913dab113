/*
 * Models one service request's detail as nested getter and setter beans. The outer class extends
 * MyResult with a single DataBean. That DataBean holds the request's strings plus two independent
 * lists: one of GetServReqDtlSubListResultBeanListBean entries, and one of
 * TranCsItemDtlOutputBeanListBean entries that each nest a list of
 * TranCsItemSonDtlOutputBeanListBean. No method computes or validates anything, and every field is
 * null until its setter runs. Setters store list references as given. Codes, scores and times are
 * all strings, so numeric or date use needs parsing by the caller.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the list beans, the payload type here is one DataBean rather than a list. The outer class
 * also declares Serializable.
 */
public class ServiceDetailBean extends MyResult<ServiceDetailBean.DataBean> implements Serializable {


    /**
     * Field names mirror the sample keys below, plus three that are absent from it:
     * reqExterUserFirstName, reqExterUserLastName and getServReqDtlSubListResultBeanList.
     */
    public static class DataBean {
        /**
         * allocaFlg : 工单是否由我指派
         * exeFlg : 我处理中
         * reqComment : 服务评价
         * reqCommentScore : 4
         * reqCommentTime : 评价时间
         * reqDeptBrief : 请求部门简称
         * reqDeptCode : 请求部门代码
         * reqDeptName : 请求部门名称
         * reqDesc : 请求描述
         * reqExterUserAvtrUrl : 外部人头像
         * reqExterUserRoomNo : 房间号
         * reqStatusCode : 501
         * reqStatusName : 501已完工待评价
         * reqTime : 请求日期
         * servCateCodeName : 通用服务
         * servItemCode : 0000000002
         * servItemName : 月子服务
         * taskCode : 工单头代码
         * tranCsItemDtlOutputBeanList : [{"servItemCode":"0000000001","servItemName":"通用服务","tranCsItemSonDtlOutputBeanList":[{"servSonItemCode":"00000001","servSonItemName":"子项"}]}]
         */


        private String allocaFlg;
        private String exeFlg;
        private String reqComment;
        /**
         * reqCommentScore is a string (sample "4"). Integer.parseInt("4") gives 4, while a null or
         * non-numeric score throws NumberFormatException.
         */
        private String reqCommentScore;
        private String reqCommentTime;
        private String reqDeptBrief;
        private String reqDeptCode;
        private String reqDeptName;
        private String reqDesc;
        private String reqExterUserAvtrUrl;
        /**
         * The requester's name comes in two parts. Joining them with + turns a missing part into
         * the text "null", so "A" + null gives "Anull"; check each part before joining.
         */
        private String reqExterUserFirstName;
        private String reqExterUserLastName;
        private String reqExterUserRoomNo;
        /**
         * reqStatusCode is a string (sample "501") held apart from reqStatusName, and nothing here
         * keeps the two consistent. Compare codes with equals, because == on strings tests
         * identity and can fail for equal text.
         */
        private String reqStatusCode;
        private String reqStatusName;
        private String reqTime;
        private String servCateCodeName;
        /**
         * servItemCode is kept as a string so leading zeros survive. The sample "0000000002" would
         * become 2 if parsed to an int, losing its ten-digit form.
         */
        private String servItemCode;
        private String servItemName;
        private String taskCode;
        /**
         * This list is null until its setter runs and is filled independently of
         * tranCsItemDtlOutputBeanList. Nothing here pairs elements of the two lists by position or
         * length.
         */
        private List<GetServReqDtlSubListResultBeanListBean> getServReqDtlSubListResultBeanList;
        /**
         * Two-level list: each element names a service item and holds its own list of sub-items.
         * Reading every sub-item therefore takes a nested loop with a null check at each level.
         */
        private List<TranCsItemDtlOutputBeanListBean> tranCsItemDtlOutputBeanList;

        public String getAllocaFlg() {
            return allocaFlg;
        }

        public void setAllocaFlg(String allocaFlg) {
            this.allocaFlg = allocaFlg;
        }

        public String getExeFlg() {
            return exeFlg;
        }

        public void setExeFlg(String exeFlg) {
            this.exeFlg = exeFlg;
        }

        public String getReqComment() {
            return reqComment;
        }

        public void setReqComment(String reqComment) {
            this.reqComment = reqComment;
        }

        public String getReqCommentScore() {
            return reqCommentScore;
        }

        public void setReqCommentScore(String reqCommentScore) {
            this.reqCommentScore = reqCommentScore;
        }

        public String getReqCommentTime() {
            return reqCommentTime;
        }

        public void setReqCommentTime(String reqCommentTime) {
            this.reqCommentTime = reqCommentTime;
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

        public String getReqExterUserAvtrUrl() {
            return reqExterUserAvtrUrl;
        }

        public void setReqExterUserAvtrUrl(String reqExterUserAvtrUrl) {
            this.reqExterUserAvtrUrl = reqExterUserAvtrUrl;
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

        public String getServCateCodeName() {
            return servCateCodeName;
        }

        public void setServCateCodeName(String servCateCodeName) {
            this.servCateCodeName = servCateCodeName;
        }

        public String getServItemCode() {
            return servItemCode;
        }

        public void setServItemCode(String servItemCode) {
            this.servItemCode = servItemCode;
        }

        public String getServItemName() {
            return servItemName;
        }

        public void setServItemName(String servItemName) {
            this.servItemName = servItemName;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        /**
         * Returns the stored reference itself, so a caller that adds or removes elements changes
         * this bean's list.
         */
        public List<GetServReqDtlSubListResultBeanListBean> getGetServReqDtlSubListResultBeanList() {
            return getServReqDtlSubListResultBeanList;
        }

        public void setGetServReqDtlSubListResultBeanList(List<GetServReqDtlSubListResultBeanListBean> getServReqDtlSubListResultBeanList) {
            this.getServReqDtlSubListResultBeanList = getServReqDtlSubListResultBeanList;
        }

        public List<TranCsItemDtlOutputBeanListBean> getTranCsItemDtlOutputBeanList() {
            return tranCsItemDtlOutputBeanList;
        }

        public void setTranCsItemDtlOutputBeanList(List<TranCsItemDtlOutputBeanListBean> tranCsItemDtlOutputBeanList) {
            this.tranCsItemDtlOutputBeanList = tranCsItemDtlOutputBeanList;
        }

        /**
         * Carries eight string fields that have no sample in the doc comment. The name is split
         * into exeInterUserFirstName and exeInterUserLastName, and exeInterUserPostnCode pairs
         * with exeInterUserPostnName.
         */
        public static class GetServReqDtlSubListResultBeanListBean {

            private String exeDesc;
            private String exeInterUserAvtrUrl;
            private String exeInterUserCode;
            private String exeInterUserFirstName;
            private String exeInterUserLastName;
            private String exeInterUserPostnCode;
            private String exeInterUserPostnName;
            /**
             * exeTime is a plain string. Sorting entries by it as text matches time order only if
             * every value uses the same fixed-width format.
             */
            private String exeTime;

            public String getExeDesc() {
                return exeDesc;
            }

            public void setExeDesc(String exeDesc) {
                this.exeDesc = exeDesc;
            }

            public String getExeInterUserAvtrUrl() {
                return exeInterUserAvtrUrl;
            }

            public void setExeInterUserAvtrUrl(String exeInterUserAvtrUrl) {
                this.exeInterUserAvtrUrl = exeInterUserAvtrUrl;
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

            public String getExeInterUserPostnCode() {
                return exeInterUserPostnCode;
            }

            public void setExeInterUserPostnCode(String exeInterUserPostnCode) {
                this.exeInterUserPostnCode = exeInterUserPostnCode;
            }

            public String getExeInterUserPostnName() {
                return exeInterUserPostnName;
            }

            public void setExeInterUserPostnName(String exeInterUserPostnName) {
                this.exeInterUserPostnName = exeInterUserPostnName;
            }

            public String getExeTime() {
                return exeTime;
            }

            public void setExeTime(String exeTime) {
                this.exeTime = exeTime;
            }
        }

        /**
         * This item-level servItemCode is a separate field from DataBean's own. In the sample the
         * top level holds 0000000002 and this level 0000000001, so the two can differ.
         */
        public static class TranCsItemDtlOutputBeanListBean {
            /**
             * servItemCode : 0000000001
             * servItemName : 通用服务
             * tranCsItemSonDtlOutputBeanList : [{"servSonItemCode":"00000001","servSonItemName":"子项"}]
             */

            private String servItemCode;
            private String servItemName;
            /**
             * This list is null until set, and each element is one sub-item of this service item.
             * In the sample, sub-item codes have eight digits against ten at this level.
             */
            private List<TranCsItemSonDtlOutputBeanListBean> tranCsItemSonDtlOutputBeanList;

            public String getServItemCode() {
                return servItemCode;
            }

            public void setServItemCode(String servItemCode) {
                this.servItemCode = servItemCode;
            }

            public String getServItemName() {
                return servItemName;
            }

            public void setServItemName(String servItemName) {
                this.servItemName = servItemName;
            }

            public List<TranCsItemSonDtlOutputBeanListBean> getTranCsItemSonDtlOutputBeanList() {
                return tranCsItemSonDtlOutputBeanList;
            }

            public void setTranCsItemSonDtlOutputBeanList(List<TranCsItemSonDtlOutputBeanListBean> tranCsItemSonDtlOutputBeanList) {
                this.tranCsItemSonDtlOutputBeanList = tranCsItemSonDtlOutputBeanList;
            }

            /**
             * Leaf of the item tree: a sub-item code and name, both strings, with no further
             * nesting.
             */
            public static class TranCsItemSonDtlOutputBeanListBean {
                /**
                 * servSonItemCode : 00000001
                 * servSonItemName : 子项
                 */

                private String servSonItemCode;
                private String servSonItemName;

                public String getServSonItemCode() {
                    return servSonItemCode;
                }

                public void setServSonItemCode(String servSonItemCode) {
                    this.servSonItemCode = servSonItemCode;
                }

                public String getServSonItemName() {
                    return servSonItemName;
                }

                public void setServSonItemName(String servSonItemName) {
                    this.servSonItemName = servSonItemName;
                }
            }
        }
    }
}
