/*
 * Carries the values for one dispatch-order change: code fields for the subsy, the dispatch
 * record, the auditing user and the mmatron base record, an agreement flag, a price, a new date,
 * three remark fields and the tax-point flag. Values arrive either through the eight-argument
 * constructor or one setter at a time, and nothing is checked or converted.
 */
package com.alnorix.family.models.request;

public class ChangeDispatchOrderBody {

    /*状态标识（O20099：审核通过 O20100：审核不通过）*/
    private String agreeFlg;
    private String mmatronRemark;
    private String dispatchRemark;
    private String isPayTaxPoint;// 1是0否（保姆信息表)

    /**
     * The new date is a String, and no format is checked here.
     */
    private String newDispatchDate;
    /**
     * The price is held as text, so it is passed on unparsed and unrounded.
     */
    private String dispatchPrice;// 保姆价格

    private String subsyCode;

    private String mmatronDispatchCode;
    private String auditUserCode;
    private String remark;

    private String mmatronBaseCode;

    /**
     * Leaves every field null so callers can fill them through setters.
     */
    public ChangeDispatchOrderBody() {
    }

    /**
     * Sets eight of the eleven fields, and mmatronRemark, dispatchRemark and isPayTaxPoint stay
     * null unless they are set afterwards. All eight parameters are Strings in an order that
     * differs from the field declarations, so arguments passed out of order compile without error
     * and land in the wrong fields.
     */
    public ChangeDispatchOrderBody(String subsyCode, String mmatronDispatchCode, String auditUserCode, String agreeFlg, String remark, String dispatchPrice , String mmatronBaseCode, String newDispatchDate) {
        this.subsyCode = subsyCode;
        this.mmatronDispatchCode = mmatronDispatchCode;
        this.auditUserCode = auditUserCode;
        this.agreeFlg = agreeFlg;
        this.remark = remark;
        this.dispatchPrice = dispatchPrice;
        this.mmatronBaseCode = mmatronBaseCode;
        this.newDispatchDate = newDispatchDate;
    }

    public String getMmatronRemark() {
        return mmatronRemark;
    }

    public void setMmatronRemark(String mmatronRemark) {
        this.mmatronRemark = mmatronRemark;
    }

    public String getDispatchRemark() {
        return dispatchRemark;
    }

    public void setDispatchRemark(String dispatchRemark) {
        this.dispatchRemark = dispatchRemark;
    }

    public String getIsPayTaxPoint() {
        return isPayTaxPoint;
    }

    public void setIsPayTaxPoint(String isPayTaxPoint) {
        this.isPayTaxPoint = isPayTaxPoint;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getAuditUserCode() {
        return auditUserCode;
    }

    public void setAuditUserCode(String auditUserCode) {
        this.auditUserCode = auditUserCode;
    }

    public String getAgreeFlg() {
        return agreeFlg;
    }

    public void setAgreeFlg(String agreeFlg) {
        this.agreeFlg = agreeFlg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDispatchPrice() {
        return dispatchPrice;
    }

    public void setDispatchPrice(String dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getNewDispatchDate() {
        return newDispatchDate;
    }

    public void setNewDispatchDate(String newDispatchDate) {
        this.newDispatchDate = newDispatchDate;
    }
}
