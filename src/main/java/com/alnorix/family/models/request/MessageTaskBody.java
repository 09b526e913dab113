/*
 * Holds the parameters of a message query: the abnMsgFlg flag, a search keyword, a paging number
 * and subsyCode, each a plain String with matching accessors.
 */
package com.alnorix.family.models.request;

public class MessageTaskBody {
    private String abnMsgFlg;
    private String queryKeyword;
    /**
     * The paging number is text, so any numeric meaning is left to the caller and the receiver.
     */
    private String pagingNum;

    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getAbnMsgFlg() {
        return abnMsgFlg;
    }

    public void setAbnMsgFlg(String abnMsgFlg) {
        this.abnMsgFlg = abnMsgFlg;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }
}
