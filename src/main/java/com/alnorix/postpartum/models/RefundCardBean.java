/*
 * Order offered for a refund, fed to ChooseOrderDialog through its OrderData interface. The dialog
 * reads orderCode as the code, orderName as the name and orderNo as the shown name. Setters build
 * the entry; orderNo has no plain getter and is read only through getDialogShowName.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;

public class RefundCardBean implements ChooseOrderDialog.OrderData {
    private String orderCode;
    private String orderNo;
    private String orderName;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    @Override
    public String getDialogOrderCode() {
        return orderCode;
    }

    @Override
    public String getDialogOrderName() {
        return orderName;
    }

    @Override
    public String getDialogShowName() {
        return orderNo;
    }
}
