/*
 * Holds two strings sent together, a subsyCode and a pagingNum; the paging number is carried as
 * text, so the caller formats it.
 */
package com.alnorix.family.models.request;

public class AccountFlowBody {

    private String subsyCode;
    private String pagingNum;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }
}
