/*
 * Carries five String filters for a satisfaction-survey list query. Plain accessors store and
 * return them without checks, so any filter left unset stays null.
 */
package com.alnorix.family.models.request;

/**
 * Describe：满意度调查列表查询条件
 */
public class SatisfactionListBody {
    /**
     * 子系统代码
     */
    private String subsyCode;
    /**
     * 内部用户代码
     */
    private String interUserCode;
    /**
     * 查询日期类型
     */
    private String queryDateType;
    /**
     * 满意度调查code
     */
    private String satisSurveyCode;
    /**
     * 查询分页查询页数
     */
    private String pagingNum;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    /**
     * queryDateType is a free-form code, and this class does not limit which values it may take.
     */
    public String getQueryDateType() {
        return queryDateType;
    }

    public void setQueryDateType(String queryDateType) {
        this.queryDateType = queryDateType;
    }

    public String getSatisSurveyCode() {
        return satisSurveyCode;
    }

    public void setSatisSurveyCode(String satisSurveyCode) {
        this.satisSurveyCode = satisSurveyCode;
    }

    /**
     * The page number is held as text and is neither parsed nor bounded here.
     */
    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }
}
