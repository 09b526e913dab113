/*
 * A data holder for one dispatch-service comment. Every value, including the score, is a String
 * read through a getter, and the attachment list may be null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * A customer's comment on a dispatch service, with its score and photos.
 */
public class MmatronDispatchServiceCommentBean {

    private String exterUserAvtr;
    private String exterUserNickName;
    /**
     * The score is kept as text, so any numeric use needs parsing first.
     */
    private String score;
    private String comment;
    private String commentDate;
    private List<String> attachUrlList;

    public String getExterUserAvtr() {
        return exterUserAvtr;
    }

    public String getExterUserNickName() {
        return exterUserNickName;
    }

    public String getScore() {
        return score;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public List<String> getAttachUrlList() {
        return attachUrlList;
    }
}
