/*
 * Types MyResult with one DataBean. It holds the service product's banner, name and description,
 * the customer's avatar, split name and room, and the comment's score, text and date. Every value
 * is a String with a getter but no setter, so it is filled from outside.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

/**
 * One service comment in detail: the product, the customer and the comment.
 */
public class NurseCommentDtlBean extends MyResult<NurseCommentDtlBean.DataBean> {

    public static class DataBean {

        private String banrUrl;
        private String prodName;
        private String prodDesc;
        private String avtrUrl;
        /**
         * The customer's name arrives in two parts, and either part may be null.
         */
        private String userFirstName;
        private String userLastName;
        /**
         * The score is kept as text, so it must be parsed before comparing or drawing it.
         */
        private String score;
        private String roomNo;
        private String comment;
        private String commDate;

        public String getBanrUrl() {
            return banrUrl;
        }

        public String getProdName() {
            return prodName;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getScore() {
            return score;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getComment() {
            return comment;
        }

        public String getCommDate() {
            return commDate;
        }
    }
}
