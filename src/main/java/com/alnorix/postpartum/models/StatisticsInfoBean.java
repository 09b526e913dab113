/*
 * Holds summary figures for this month and last month, this week and yesterday, taken from one
 * statistics payload. Each value, amount or count, is a String with no initializer, so it stays
 * null until set and must be parsed before any arithmetic or comparison.
 */
package com.alnorix.postpartum.models;

public class StatisticsInfoBean {
    private String thisMonthConsumptionTotalAmt; //本月消耗总产值
    private String lastMonthConsumptionTotalAmt; //上月消耗总产值
    private String lastMonthTotalAmt; //上月总产值
    private String monthTotalAmt; //本月总产值
    /**
     * Counts sit beside amounts in the same String form; nothing here checks that a count is a
     * whole number or that an amount is numeric.
     */
    private String thisWeekServiceTotalCount; //本周服务总次数
    private String thisWeekTotalAmt; //本周总产值
    private String yesterdayServiceTotalCount; //昨日服务总次数
    private String yesterdayTotalAmt; //昨日总产值

    public String getThisMonthConsumptionTotalAmt() {
        return thisMonthConsumptionTotalAmt;
    }

    public void setThisMonthConsumptionTotalAmt(String thisMonthConsumptionTotalAmt) {
        this.thisMonthConsumptionTotalAmt = thisMonthConsumptionTotalAmt;
    }

    public String getLastMonthConsumptionTotalAmt() {
        return lastMonthConsumptionTotalAmt;
    }

    public void setLastMonthConsumptionTotalAmt(String lastMonthConsumptionTotalAmt) {
        this.lastMonthConsumptionTotalAmt = lastMonthConsumptionTotalAmt;
    }

    public String getLastMonthTotalAmt() {
        return lastMonthTotalAmt;
    }

    public void setLastMonthTotalAmt(String lastMonthTotalAmt) {
        this.lastMonthTotalAmt = lastMonthTotalAmt;
    }

    public String getMonthTotalAmt() {
        return monthTotalAmt;
    }

    public void setMonthTotalAmt(String monthTotalAmt) {
        this.monthTotalAmt = monthTotalAmt;
    }

    public String getThisWeekServiceTotalCount() {
        return thisWeekServiceTotalCount;
    }

    public void setThisWeekServiceTotalCount(String thisWeekServiceTotalCount) {
        this.thisWeekServiceTotalCount = thisWeekServiceTotalCount;
    }

    public String getThisWeekTotalAmt() {
        return thisWeekTotalAmt;
    }

    public void setThisWeekTotalAmt(String thisWeekTotalAmt) {
        this.thisWeekTotalAmt = thisWeekTotalAmt;
    }

    public String getYesterdayServiceTotalCount() {
        return yesterdayServiceTotalCount;
    }

    public void setYesterdayServiceTotalCount(String yesterdayServiceTotalCount) {
        this.yesterdayServiceTotalCount = yesterdayServiceTotalCount;
    }

    public String getYesterdayTotalAmt() {
        return yesterdayTotalAmt;
    }

    public void setYesterdayTotalAmt(String yesterdayTotalAmt) {
        this.yesterdayTotalAmt = yesterdayTotalAmt;
    }
}
