/*
 * Holds the parameters of a service appointment query as string fields that callers fill one
 * setter at a time before passing the object on as a single unit.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class ServiceAppointmentQueryBody {
    private String subsyCode;
    private String subsySearchValue;
    /**
     * Dates, the sort flag and the page number are all kept as text, so any parsing or range check
     * happens outside this class.
     */
    private String startDate;
    private String endDate;
    private String sortFlg;
    private String pagingNum;
    private List<String> filterRecvyStatusCode;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setSubsySearchValue(String subsySearchValue) {
        this.subsySearchValue = subsySearchValue;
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
     * The caller's list reference is stored as is, and null is accepted.
     */
    public void setFilterRecvyStatusCode(List<String> filterRecvyStatusCode) {
        this.filterRecvyStatusCode = filterRecvyStatusCode;
    }
}
