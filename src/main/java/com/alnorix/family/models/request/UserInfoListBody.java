/*
 * Carries filters for a paged user-info list query: a subsystem code, sales staff codes, a
 * keyword, three multi-value customer code lists, creation and due-date ranges, a sort flag and
 * further filter strings. Multi-value filters are List<String> and single values are String. All
 * are stored by reference without checks, so any filter left unset stays null. The accessors do
 * not follow the order in which the fields are declared.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class UserInfoListBody {
    private String subsyCode;// 子系统代码
    /**
     * belongSalesCodeList and the three customer code lists keep the caller's list reference
     * rather than a copy. This class treats an empty list and null as different values and does
     * not normalise either one.
     */
    private List<String> belongSalesCodeList;// 员工代码

    private String queryKeyword;// 查询关键字
    private List<String> custLevelCode;// 客户等级
    private List<String> custIntentCode;/*客户意向等级*/
    private List<String> custSourceCode;/*客户来源*/
    /**
     * The page number is a String, so no parsing, lower bound or overflow check happens here.
     */
    private String pagingNum;// 查询分页查询页数

    /**
     * crtStartTime/crtEndTime, eddStartDate/eddEndDate and the jiguo pair below each form a range
     * of unchecked strings. Nothing ensures that the start comes before the end, or that both ends
     * are set when one is.
     */
    private String crtStartTime;// 创建开始日期
    private String crtEndTime;// 创建结束日期
    private String eddStartDate;// 预产期开始日期
    private String eddEndDate;// 预产期结束日期
    /**
     * updTimeSortFlg is a free-form flag string, and the values that select a sort order are not
     * defined in this class.
     */
    private String updTimeSortFlg;// 修改时间排序标志
    private String is400Recommend;/*400推荐标识*/
    /**
     * filterCode, like is400Recommend, is a plain String passed through unchanged, with no
     * restriction on its value.
     */
    private String filterCode;
    private String jiguoCrtStartTime;/*jiguo 创建开始时间*/
    private String jiguoCrtEndTime;/*jiguo 创建结束时间*/


    /**
     * The jiguo time accessors come first even though those fields are declared last; a read or
     * write touches only its own field.
     */
    public String getJiguoCrtStartTime() {
        return jiguoCrtStartTime;
    }

    public void setJiguoCrtStartTime(String jiguoCrtStartTime) {
        this.jiguoCrtStartTime = jiguoCrtStartTime;
    }

    public String getJiguoCrtEndTime() {
        return jiguoCrtEndTime;
    }

    public void setJiguoCrtEndTime(String jiguoCrtEndTime) {
        this.jiguoCrtEndTime = jiguoCrtEndTime;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public String getIs400Recommend() {
        return is400Recommend;
    }

    public void setIs400Recommend(String is400Recommend) {
        this.is400Recommend = is400Recommend;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public String getUpdTimeSortFlg() {
        return updTimeSortFlg;
    }

    public void setUpdTimeSortFlg(String updTimeSortFlg) {
        this.updTimeSortFlg = updTimeSortFlg;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public List<String> getBelongSalesCodeList() {
        return belongSalesCodeList;
    }

    public void setBelongSalesCodeList(List<String> belongSalesCodeList) {
        this.belongSalesCodeList = belongSalesCodeList;
    }

    public List<String> getCustLevelCode() {
        return custLevelCode;
    }

    public void setCustLevelCode(List<String> custLevelCode) {
        this.custLevelCode = custLevelCode;
    }

    public List<String> getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(List<String> custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public List<String> getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(List<String> custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getCrtStartTime() {
        return crtStartTime;
    }

    public void setCrtStartTime(String crtStartTime) {
        this.crtStartTime = crtStartTime;
    }

    public String getCrtEndTime() {
        return crtEndTime;
    }

    public void setCrtEndTime(String crtEndTime) {
        this.crtEndTime = crtEndTime;
    }

    public String getEddStartDate() {
        return eddStartDate;
    }

    public void setEddStartDate(String eddStartDate) {
        this.eddStartDate = eddStartDate;
    }

    public String getEddEndDate() {
        return eddEndDate;
    }

    public void setEddEndDate(String eddEndDate) {
        this.eddEndDate = eddEndDate;
    }
}
