/*
 * Holds a response whose payload is one complaint in full detail: the complainant's code, split
 * name, avatar and room, the department and item it targets, its status code and name, the time,
 * and a follow-up comment and score. It also has two nested lists. One holds handling entries,
 * each naming the staff member who acted with their position, time, note and one resource link.
 * The other holds attached files, each with a name, a link, an identifier and an inline text form
 * of the content. All scalar values are Strings, and every accessor stores or returns its value
 * unchanged with no checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class ComplainDetailBean extends MyResult<ComplainDetailBean.DataBean> {

    /**
     * One complaint record. Reading any field before it is set yields null, and every list getter
     * hands back the very list the setter received.
     */
    public static class DataBean {

        /**
         * allocaFlg and exeFlg are flags kept as text; this class gives them no meaning, so the
         * code that reads them decides which strings count as set.
         */
        private String allocaFlg;
        private String complBillCode;
        private String complComment;
        /**
         * Kept as text. Turning it into a number is the caller's job, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String complCommentScore;
        private String complDeptBrief;
        /**
         * The department appears as a code, a name and a brief; the three are set independently,
         * so nothing keeps them consistent with one another.
         */
        private String complDeptCode;
        private String complDeptName;
        private String complDesc;
        private String complExterUserAvtrUrl;
        private String complExterUserCode;
        /**
         * The complainant's name arrives in two parts, so a full name means joining the first-name
         * and last-name getters, and either part may be null.
         */
        private String complExterUserFirstName;
        private String complExterUserLastName;
        private String complExterUserRoomNo;
        private String complItemCode;
        private String complItemName;
        /**
         * Status comes as a code and as a name that are set separately; this class never checks
         * that they match.
         */
        private String complStatusCode;
        private String complStatusName;
        private String complTime;
        private String exeFlg;
        private String taskCode;
        /**
         * Handling history for this complaint. It is null until set, and its entries keep whatever
         * order the list had when stored.
         */
        private List<ComplDtlResultBeanListBean> complDtlResultBeanList;
        /**
         * Attachments for this complaint. Like the history list, it is stored by reference, so a
         * caller that edits the returned list edits this record.
         */
        private List<ResoFileBeanListBean> resoFileBeanList;

        public String getAllocaFlg() {
            return allocaFlg;
        }

        public void setAllocaFlg(String allocaFlg) {
            this.allocaFlg = allocaFlg;
        }

        public String getComplBillCode() {
            return complBillCode;
        }

        public void setComplBillCode(String complBillCode) {
            this.complBillCode = complBillCode;
        }

        public String getComplComment() {
            return complComment;
        }

        public void setComplComment(String complComment) {
            this.complComment = complComment;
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

        public String getComplExterUserAvtrUrl() {
            return complExterUserAvtrUrl;
        }

        public void setComplExterUserAvtrUrl(String complExterUserAvtrUrl) {
            this.complExterUserAvtrUrl = complExterUserAvtrUrl;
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

        public String getComplItemCode() {
            return complItemCode;
        }

        public void setComplItemCode(String complItemCode) {
            this.complItemCode = complItemCode;
        }

        public String getComplItemName() {
            return complItemName;
        }

        public void setComplItemName(String complItemName) {
            this.complItemName = complItemName;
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

        public String getExeFlg() {
            return exeFlg;
        }

        public void setExeFlg(String exeFlg) {
            this.exeFlg = exeFlg;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public List<ComplDtlResultBeanListBean> getComplDtlResultBeanList() {
            return complDtlResultBeanList;
        }

        /**
         * Assigns the given reference directly; passing null clears the history rather than
         * leaving an empty list.
         */
        public void setComplDtlResultBeanList(List<ComplDtlResultBeanListBean> complDtlResultBeanList) {
            this.complDtlResultBeanList = complDtlResultBeanList;
        }

        public List<ResoFileBeanListBean> getResoFileBeanList() {
            return resoFileBeanList;
        }

        /**
         * Same direct assignment as the history setter; null is stored as null.
         */
        public void setResoFileBeanList(List<ResoFileBeanListBean> resoFileBeanList) {
            this.resoFileBeanList = resoFileBeanList;
        }

        /**
         * One handling step: the staff member who acted, given by code, split name, avatar, and
         * position code and name, plus the time, a description and a single linked resource with
         * its identifier.
         */
        public static class ComplDtlResultBeanListBean {

            private String exeDesc;
            private String exeInterUserAvtrUrl;
            private String exeInterUserCode;
            private String exeInterUserFirstName;
            private String exeInterUserLastName;
            /**
             * Position is kept as both a code and a name, set independently, like the department
             * fields of the outer record.
             */
            private String exeInterUserPostnCode;
            private String exeInterUserPostnName;
            private String exeTime;
            /**
             * Each step carries at most one resource, as a single id and URL pair rather than a
             * list; both read as null when nothing was set.
             */
            private String taskResoId;
            private String taskResoUrl;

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

            public String getTaskResoId() {
                return taskResoId;
            }

            public void setTaskResoId(String taskResoId) {
                this.taskResoId = taskResoId;
            }

            public String getTaskResoUrl() {
                return taskResoUrl;
            }

            public void setTaskResoUrl(String taskResoUrl) {
                this.taskResoUrl = taskResoUrl;
            }
        }

        /**
         * One attached file with its name, link, an identifier, and the content held as a single
         * String. This class never encodes, decodes or checks that text, so a file can carry the
         * link, the inline content, both or neither.
         */
        public static class ResoFileBeanListBean {

            private String fileName;
            /**
             * Inline content can be large; the getter returns the stored String directly, so
             * reading it costs nothing extra, but the whole value stays in memory as long as this
             * bean does.
             */
            private String resoFileBase64Str;
            private String resoUrl;
            /**
             * Identifier kept as text; no link between it and resoUrl is enforced.
             */
            private String tranResoFileMngId;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getResoFileBase64Str() {
                return resoFileBase64Str;
            }

            public void setResoFileBase64Str(String resoFileBase64Str) {
                this.resoFileBase64Str = resoFileBase64Str;
            }

            public String getResoUrl() {
                return resoUrl;
            }

            public void setResoUrl(String resoUrl) {
                this.resoUrl = resoUrl;
            }

            public String getTranResoFileMngId() {
                return tranResoFileMngId;
            }

            public void setTranResoFileMngId(String tranResoFileMngId) {
                this.tranResoFileMngId = tranResoFileMngId;
            }
        }
    }
}
