/*
 * Holds six String query values for a customer lookup in a satisfaction survey. Each value has a
 * plain getter and setter with no validation, conversion or default, so every field stays null
 * until it is set.
 */
package com.alnorix.family.models.request;

/**
 * Describe：满意度调查客户查询条件
 */
public class SatisCustomerBody {
    private String qstCode;//问卷调查代码
    private String satisType;//满意度调查的类型
    /**
     * The page number is kept as a String, so any parsing or range check on it happens outside
     * this class.
     */
    private String pagingNum;//分页页数
    /**
     * The start and end dates are two separate, unchecked strings: nothing here enforces a date
     * format or requires the start to come before the end.
     */
    private String satisSurveyActvStartDate;//活动开始日期 查询参数
    private String satisSurveyActvEndDate;//活动结束日期 查询参数

    /**
     * 子系统代码
     */
    private String subsyCode;

    public String getQstCode() {
        return qstCode;
    }

    public void setQstCode(String qstCode) {
        this.qstCode = qstCode;
    }

    public String getSatisType() {
        return satisType;
    }

    public void setSatisType(String satisType) {
        this.satisType = satisType;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getSatisSurveyActvStartDate() {
        return satisSurveyActvStartDate;
    }

    public void setSatisSurveyActvStartDate(String satisSurveyActvStartDate) {
        this.satisSurveyActvStartDate = satisSurveyActvStartDate;
    }

    public String getSatisSurveyActvEndDate() {
        return satisSurveyActvEndDate;
    }

    public void setSatisSurveyActvEndDate(String satisSurveyActvEndDate) {
        this.satisSurveyActvEndDate = satisSurveyActvEndDate;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}
