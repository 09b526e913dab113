package com.alnorix.family.fetures.clubhouse.bean;

/**
 * Payment state of an order: whether it is paid, its number and pay time.
 */
public class ZhiFuResult {

    private boolean payFlg;
    private String orderNo;
    private String orderPayTime;

    public boolean isPayFlg() {
        return payFlg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }
}
