/*
 * Holds five string fields for a query: a code, a keyword, a user flag, a model code and a page
 * number. Each is set and read through plain accessors, with no defaults or checks.
 */
package com.alnorix.family.models.request;

/**
 * 客户查询BODY
 */

public class CustomerActBody {

    /**
     * subsyCode : 888888
     * queryKeyword: 11
     * userFlag: 00表示会员 01联系人
     * modelCode : 0000
     * pagingNum : 1
     */
    private String subsyCode;
    private String queryKeyword;
    private String userFlag;
    private String modelCode;
    /**
     * The page number is text, so a value such as 1 is not parsed or range-checked here.
     */
    private String pagingNum;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public String getUserFlag() {
        return userFlag;
    }

    /**
     * Stored as given; nothing here limits the flag to the values listed above.
     */
    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }
}
