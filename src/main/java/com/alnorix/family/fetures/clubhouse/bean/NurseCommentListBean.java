/*
 * Carries service comments wrapped one level deep. NurseCommentListBean fixes MyResult's payload
 * to a single DataBean whose only field is the list of NcareServCommentListBean entries. Each
 * entry is nine String fields with plain accessors, so score and commDate stay text. Any parsing,
 * sorting or formatting happens in callers.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Unlike NurseCommentLabelBean, the payload is one object that holds the list. The entries sit one
 * level below it, behind getNcareServCommentList.
 */
public class NurseCommentListBean extends MyResult<NurseCommentListBean.DataBean>{


    public static class DataBean {
        private List<NcareServCommentListBean> ncareServCommentList;

        /**
         * Returns the stored list itself. It is null until set, and edits made through it change
         * this bean.
         */
        public List<NcareServCommentListBean> getNcareServCommentList() {
            return ncareServCommentList;
        }

        public void setNcareServCommentList(List<NcareServCommentListBean> ncareServCommentList) {
            this.ncareServCommentList = ncareServCommentList;
        }

        /**
         * The commenter's name comes as separate userFirstName and userLastName fields. Building a
         * display name means joining them, and either may be null.
         */
        public static class NcareServCommentListBean {
            private String comment;
            private String exterUserCode;
            private String userLastName;
            /**
             * No date parsing here. Comparing two dates as text orders them correctly only if
             * their format sorts lexically.
             */
            private String commDate;
            private String avtrUrl;
            /**
             * Held as text, so a star count or an average needs parsing first. A null or
             * non-numeric score is the caller's case to handle.
             */
            private String score;
            private String userFirstName;
            private String ncareServCommentCode;
            private String prodName;

            public String getAvtrUrl() {
                return avtrUrl;
            }

            public void setAvtrUrl(String avtrUrl) {
                this.avtrUrl = avtrUrl;
            }

            public String getCommDate() {
                return commDate;
            }

            public void setCommDate(String commDate) {
                this.commDate = commDate;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getExterUserCode() {
                return exterUserCode;
            }

            public void setExterUserCode(String exterUserCode) {
                this.exterUserCode = exterUserCode;
            }

            public String getNcareServCommentCode() {
                return ncareServCommentCode;
            }

            public void setNcareServCommentCode(String ncareServCommentCode) {
                this.ncareServCommentCode = ncareServCommentCode;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getUserFirstName() {
                return userFirstName;
            }

            public void setUserFirstName(String userFirstName) {
                this.userFirstName = userFirstName;
            }

            public String getUserLastName() {
                return userLastName;
            }

            public void setUserLastName(String userLastName) {
                this.userLastName = userLastName;
            }
        }
    }
}
