/*
 * Extends OnlySubsyCodeBody, which receives the subsyCode, and adds four String filters, each left
 * null until it is set.
 */
package com.alnorix.family.models.request;

public class CheckedOutBody extends OnlySubsyCodeBody {

    private String interUserCode;//选填 当前后台用户编码
    private String queryDate;//选填 查询日期
    private String statusFlg;//选填 退房状态  0、已退房 1、待退房
    private String queryKeyword;//选填 查询关键字


    /**
     * Hands subsyCode to the superclass constructor; the four fields declared here stay null.
     */
    public CheckedOutBody(String subsyCode) {
        super(subsyCode);
    }

    /**
     * Calls the superclass's no-argument constructor implicitly, so subsyCode is whatever that
     * constructor leaves.
     */
    public CheckedOutBody() {
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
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

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }
}
