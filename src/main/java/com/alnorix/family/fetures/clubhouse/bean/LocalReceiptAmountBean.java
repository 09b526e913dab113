/*
 * Holds one order's figures for a receipt review. Identifiers and most amounts are kept as
 * strings, while the four pending-review amounts are floats. Apart from plain getters and setters,
 * two getters turn the pending totals into display text. Nothing here derives one field from
 * another, so callers must set every total themselves.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.Locale;

public class LocalReceiptAmountBean {

    private String orderNo; //订单流水号
    private String orderCode; //合同号
    private String orderType;//订单类型
    private String exterUserCode;//阿姨编码
    private String exterUserName;//阿姨名称
    private String orderAmount;//订单金额
    private String orderTotalAmountForCalc;//订单总金额（计算使用）
    /**
     * Floats default to 0 when never set, and the ToString getters below show such a value as an
     * empty string.
     */
    private float baseExamineRefund; //待审退款（本次审核）
    private float baseExamineReceipts; //待审收款（本次审核）
    private String totalReceipts;//合计已经收款
    private String totalOrderAmount;
    private float totalExamineReceipts; //待审收款(本次审核+其它)
    private String totalUnReceipts;//未收款
    private float totalExamineRefund;//待审退款(本次审核+其它)
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderTotalAmountForCalc() {
        return orderTotalAmountForCalc;
    }

    public void setOrderTotalAmountForCalc(String orderTotalAmountForCalc) {
        this.orderTotalAmountForCalc = orderTotalAmountForCalc;
    }

    public float getBaseExamineRefund() {
        return baseExamineRefund;
    }

    public void setBaseExamineRefund(float baseExamineRefund) {
        this.baseExamineRefund = baseExamineRefund;
    }

    public float getBaseExamineReceipts() {
        return baseExamineReceipts;
    }

    public void setBaseExamineReceipts(float baseExamineReceipts) {
        this.baseExamineReceipts = baseExamineReceipts;
    }

    public float getTotalExamineReceipts() {
        return totalExamineReceipts;
    }

    public void setTotalExamineReceipts(float totalExamineReceipts) {
        this.totalExamineReceipts = totalExamineReceipts;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }
    public String getTotalReceipts() {
        return totalReceipts;
    }

    /**
     * Returns an empty string when the value is exactly 0, which also covers a total that was
     * never set. Otherwise it formats the value with grouping separators and two decimals in the
     * device's default locale. For example, 1234.5f gives "1,234.50" under an English locale. The
     * zero test is exact, so 0.001f is not caught and formats as "0.00".
     */
    public String getTotalExamineRefundToString() {
        if (totalExamineRefund==0){
            return "";
        }
        return String.format(Locale.getDefault(), "%,.2f", totalExamineRefund);
    }
    /**
     * Follows the same rules as getTotalExamineRefundToString, applied to the total pending
     * receipts. For example, 0 gives "" and 20000f gives "20,000.00" under an English locale.
     */
    public String getTotalExamineReceiptsToString() {
        if (totalExamineReceipts==0){
            return "";
        }
        return String.format(Locale.getDefault(), "%,.2f", totalExamineReceipts);
    }
    public void setTotalReceipts(String totalReceipts) {
        this.totalReceipts = totalReceipts;
    }

    /**
     * Returns the raw float. Use getTotalExamineRefundToString when the value is shown to the
     * user.
     */
    public float getTotalExamineRefund() {
        return totalExamineRefund;
    }

    public void setTotalExamineRefund(float totalExamineRefund) {
        this.totalExamineRefund = totalExamineRefund;
    }

    public String getTotalUnReceipts() {
        return totalUnReceipts;
    }

    public void setTotalUnReceipts(String totalUnReceipts) {
        this.totalUnReceipts = totalUnReceipts;
    }
}
