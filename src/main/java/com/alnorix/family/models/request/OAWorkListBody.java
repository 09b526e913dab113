/*
 * Holds the filter and paging values for a work list query: processType, opType, a paging number,
 * a keyword and subsyCode, each a String stored and returned unchanged.
 */
package com.alnorix.family.models.request;

/**
 * 信息列表
 */

public class OAWorkListBody {
    private String processType;
    private String opType;
    /**
     * Paging is passed as text; nothing here checks that it is a number or supplies a default, so
     * an unset value is null.
     */
    private String pagingNum;
    private String keyword;

    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
