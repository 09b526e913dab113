/*
 * Types MyResult as a list of comment rows. Each row carries the commenter's avatar, nickname,
 * comment text and date as Strings, read through getters only, so the rows are filled from
 * outside.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Customer comments on a nurse.
 */
public class NurseCommentBean extends MyResult<List<NurseCommentBean.DataBean>> {

    public static class DataBean {

        private String exterUserAvtr;
        private String exterUserNickName;
        private String comment;
        private String commentDate;

        public String getExterUserAvtr() {
            return exterUserAvtr;
        }

        public String getExterUserNickName() {
            return exterUserNickName;
        }

        public String getComment() {
            return comment;
        }

        public String getCommentDate() {
            return commentDate;
        }
    }
}
