/*
 * Request body for a customer query, made up of filter values as Strings and two lists of codes.
 * It has only fields and plain accessors with no defaults, so any field the caller does not set
 * stays null, and nothing checks that the values agree with each other, for example that startDate
 * comes before endDate.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class CustomerQueryBody {
    private String importentWorkType;//重要工作类型
    private String queryKeyword;//模糊搜索关键字
    /**
     * Stored beside queryKeyword as a separate value; setting one has no effect on the other.
     */
    private String subsySearchValue;
    private String interUserCode;
    private String subsyCode;
    private String updTimeSortFlg;//更新时间排序标识
    /**
     * Dates and the consume flag are free text, and no format or allowed values are enforced here.
     */
    private String startDate, endDate, isConsume;
    /**
     * The page number is kept as a String and passed on unchanged; advancing to the next page is
     * left to the caller.
     */
    private String pagingNum;
    /**
     * Both code lists stay null until set, and each setter keeps the caller's list reference
     * rather than copying it.
     */
    private List<String> custIntentcodeList;
    private List<String> custSourceCodeList;

    public String getImportentWorkType() {
        return importentWorkType;
    }

    public void setImportentWorkType(String importentWorkType) {
        this.importentWorkType = importentWorkType;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public String getSubsySearchValue() {
        return subsySearchValue;
    }

    public void setSubsySearchValue(String subsySearchValue) {
        this.subsySearchValue = subsySearchValue;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getUpdTimeSortFlg() {
        return updTimeSortFlg;
    }

    public void setUpdTimeSortFlg(String updTimeSortFlg) {
        this.updTimeSortFlg = updTimeSortFlg;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsConsume() {
        return isConsume;
    }

    public void setIsConsume(String isConsume) {
        this.isConsume = isConsume;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    /**
     * Returns the stored reference itself, so callers that change the returned list change the
     * request too.
     */
    public List<String> getCustIntentcodeList() {
        return custIntentcodeList;
    }

    public void setCustIntentcodeList(List<String> custIntentcodeList) {
        this.custIntentcodeList = custIntentcodeList;
    }

    public List<String> getCustSourceCodeList() {
        return custSourceCodeList;
    }

    public void setCustSourceCodeList(List<String> custSourceCodeList) {
        this.custSourceCodeList = custSourceCodeList;
    }
}
