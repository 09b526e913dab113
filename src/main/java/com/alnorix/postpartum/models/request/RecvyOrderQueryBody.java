/*
 * Holds order search settings, set one by one: subsyCode, subsySearchValue, recvyExterUserCode, a
 * keyword, start and end dates, a sort flag, a page number as text and two filter lists of codes.
 * Compared with RefundQueryBody and OrderUpgradeQueryBody, it adds recvyExterUserCode and a second
 * filter list.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RecvyOrderQueryBody {
    private String subsyCode;
    private String subsySearchValue;
    private String recvyExterUserCode;
    private String queryKeyword;
    private String startDate;
    private String endDate;
    private String sortFlg;
    private String pagingNum;
    private List<String> filterRecvyStatusCode;
    private List<String> filterRecvyOrderTypeCodeForSearch;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setSubsySearchValue(String subsySearchValue) {
        this.subsySearchValue = subsySearchValue;
    }

    public void setRecvyExterUserCode(String recvyExterUserCode) {
        this.recvyExterUserCode = recvyExterUserCode;
    }

    /**
     * queryKeyword is the only value with a getter, so it alone can be read back from a built
     * body.
     */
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
     * Both filter lists are stored by reference, so the caller's later edits show up here.
     */
    public void setFilterRecvyStatusCode(List<String> filterRecvyStatusCode) {
        this.filterRecvyStatusCode = filterRecvyStatusCode;
    }

    public void setFilterRecvyOrderTypeCodeForSearch(List<String> filterRecvyOrderTypeCodeForSearch) {
        this.filterRecvyOrderTypeCodeForSearch = filterRecvyOrderTypeCodeForSearch;
    }
}
