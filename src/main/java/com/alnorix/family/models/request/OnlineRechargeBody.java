/*
 * Carries an online recharge entry: a remark, the code of an uploaded image, the amount and
 * subsyCode.
 */
package com.alnorix.family.models.request;

public class OnlineRechargeBody {

    /**
     * remark : 支付宝转账
     * imageCode : T0015819AB040D4173E4DF41630E5CA8490F
     * operAmt : 200.00
     */

    private String remark;
    private String imageCode;
    /**
     * The amount is text such as the sample 200.00; no parsing or rounding happens here, so the
     * caller controls its format.
     */
    private String operAmt;
    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public String getOperAmt() {
        return operAmt;
    }

    public void setOperAmt(String operAmt) {
        this.operAmt = operAmt;
    }
}
