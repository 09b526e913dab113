/*
 * Gathers five String values and a list of complStatusCode strings sent as one body; no
 * constructor is declared, so every field starts null.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class ComplainListBody {

    private String userType;
    private String subsyCode;
    /**
     * pagingNum is text, so page 3 goes in as "3".
     */
    private String pagingNum;
    private String interUserCode;
    private String queryDate;
    /**
     * This is a list rather than a single code, so several status codes can be sent at once; the
     * setter keeps the caller's list reference, not a copy.
     */
    private List<String> complStatusCode;

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<String> getComplStatusCode() {
        return complStatusCode;
    }

    public void setComplStatusCode(List<String> complStatusCode) {
        this.complStatusCode = complStatusCode;
    }
}
