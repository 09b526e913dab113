/*
 * Holds the fields needed to change a dispatch order's status: the order and auditor codes, an
 * agreement flag, a price, a staff code, a date range and several remarks. The nine-argument
 * constructor fills the core fields. dispatchRemark, mmatronRemark and isPayTaxPoint can only be
 * set through their setters and otherwise stay null. All values are Strings stored without parsing
 * or checks.
 */
package com.alnorix.family.models.request;

public class UpdateDispatchOrderStatusBody {
    private String subsyCode;// 子系统代码
    private String mmatronDispatchCode;// 调派单代码
    private String auditUserCode;// 审核用户代码
    /**
     * agreeFlg is a free-form String, and which values mean agree or reject is not defined in this
     * class.
     */
    private String agreeFlg;// 同意标志
    private String remark;// 备注
    /**
     * The price is held as text, so no rounding, numeric format or range check happens here.
     */
    private String dispatchPrice;// 调派金额
    private String mmatronBaseCode;// 月嫂人员代码
    private String startDate;// 开始日期
    private String endDate;// 结束日期
    private String dispatchRemark;/* 调派备注 */
    private String mmatronRemark; /* 月嫂备注 */
    /**
     * Neither constructor sets this field, so it stays null unless setIsPayTaxPoint is called.
     */
    private String isPayTaxPoint; // 是否缴纳税点

    /**
     * Leaves every field null, for callers that fill the object entirely through setters.
     */
    public UpdateDispatchOrderStatusBody() {
    }

    /**
     * Assigns the nine String parameters by position. Because they share one type, passing two of
     * them in the wrong order, such as startDate and endDate, still compiles. The date order is
     * not checked either.
     */
    public UpdateDispatchOrderStatusBody(String subsyCode, String mmatronDispatchCode,
                                         String auditUserCode, String agreeFlg, String remark,
                                         String dispatchPrice, String mmatronBaseCode, String startDate,
                                         String endDate) {
        this.subsyCode = subsyCode;
        this.mmatronDispatchCode = mmatronDispatchCode;
        this.auditUserCode = auditUserCode;
        this.agreeFlg = agreeFlg;
        this.remark = remark;
        this.dispatchPrice = dispatchPrice;
        this.mmatronBaseCode = mmatronBaseCode;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getDispatchRemark() {
        return dispatchRemark;
    }

    public void setDispatchRemark(String dispatchRemark) {
        this.dispatchRemark = dispatchRemark;
    }

    public String getMmatronRemark() {
        return mmatronRemark;
    }

    public void setMmatronRemark(String mmatronRemark) {
        this.mmatronRemark = mmatronRemark;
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
}
