/*
 * Holds upgrade search settings, set one by one: subsyCode, subsySearchValue, a keyword, start and
 * end dates, a sort flag, a page number and a list of upgrade status codes. Only the keyword has a
 * getter.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class OrderUpgradeQueryBody {
    private String subsyCode;
    private String subsySearchValue;
    private String queryKeyword;
    private String startDate;
    private String endDate;
    private String sortFlg;
    /**
     * The page number and sort flag are strings, so no numeric range is checked here.
     */
    private String pagingNum;
    private List<String> upgradeStatusCode;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setSubsySearchValue(String subsySearchValue) {
        this.subsySearchValue = subsySearchValue;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSortFlg(String sortFlg) {
        this.sortFlg = sortFlg;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    /**
     * The status list is kept by reference, not copied.
     */
    public void setUpgradeStatusCode(List<String> upgradeStatusCode) {
        this.upgradeStatusCode = upgradeStatusCode;
    }
}
