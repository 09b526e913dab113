/*
 * Holds the query for a schedule list: exterUserCode, a query date, a status flag and subsyCode,
 * with the sample showing a year-month-day date and a flag of 0; all values pass through
 * unchanged.
 */
package com.alnorix.family.models.request;

/**
 * 获取 排班信息列表  的请求参数
 */

public class RooserInfoBody {

    /**
     * exterUserCode : 00050012070
     * queryDate : 2019-08-01
     * statusFlg : 0
     */

    private String exterUserCode;
    private String queryDate;
    /**
     * The status flag is a String, so it compares as text rather than as a number.
     */
    private String statusFlg;

    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(String statusFlg) {
        this.statusFlg = statusFlg;
    }
}
