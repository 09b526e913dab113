/*
 * Holds a health-report query by date, a status flag and subsyCode; the sample shows a
 * year-month-day date and a flag of 0, both kept as Strings with no conversion.
 */
package com.alnorix.family.models.request;

public class MotherBabyHealthReportBody {

    /**
     * queryDate : 2019-09-04
     * statusFlg : 0
     */

    private String queryDate;
    private String statusFlg;

    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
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
