/*
 * Holds payment summary fields for one exterUserCode together with a list of OrderPayMethod
 * options. OrderPayMethod adapts each option to the ChoosePayMethodDialog.PayMethod interface. The
 * code and name the dialog sees are the stored payStatusCode and payStatusName, the icon is looked
 * up from that code through CommonUtil, and the chosen flag lives on each option object itself.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.utils.CommonUtil;

import java.util.List;

public class SubsyReceivablesDeftBean {
    private String exterUserCode;
    private String payAmt;
    private String exterUserName;
    private String mobNo;
    private String orderAmt;
    private String unPayAmt;
    /**
     * Each entry keeps its own selection flag, and nothing here clears the other entries when one
     * is marked chosen.
     */
    private List<OrderPayMethod> subsyOrderPayCodeList;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getMobNo() {
        return mobNo;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public void setUnPayAmt(String unPayAmt) {
        this.unPayAmt = unPayAmt;
    }

    public List<OrderPayMethod> getSubsyOrderPayCodeList() {
        return subsyOrderPayCodeList;
    }

    public void setSubsyOrderPayCodeList(List<OrderPayMethod> subsyOrderPayCodeList) {
        this.subsyOrderPayCodeList = subsyOrderPayCodeList;
    }

    public static class OrderPayMethod implements ChoosePayMethodDialog.PayMethod {
        private String payStatusCode;
        private String payStatusName;
        /**
         * Every new option starts unchosen.
         */
        private boolean isChoose = false;

        public String getPayStatusCode() {
            return payStatusCode;
        }

        public void setPayStatusCode(String payStatusCode) {
            this.payStatusCode = payStatusCode;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }

        @Override
        public String getPayMethodCode() {
            // getPayMethodCode and getPayMethodName read the same fields as getPayStatusCode and
            // getPayStatusName. Calling setPayStatusCode therefore also changes the code and icon
            // the dialog sees.
            return payStatusCode;
        }

        @Override
        public String getPayMethodName() {
            return payStatusName;
        }

        @Override
        public int getPayMethodIcon() {
            // The icon is looked up on each call from the current payStatusCode rather than
            // stored, so it follows any later change to the code.
            return CommonUtil.getPayMethodIconByCode(payStatusCode);
        }

        @Override
        public boolean isChoose() {
            return isChoose;
        }

        @Override
        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
