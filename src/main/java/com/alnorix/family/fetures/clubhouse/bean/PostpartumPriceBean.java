package com.alnorix.family.fetures.clubhouse.bean;

/**
 * The price worked out for a postpartum repair order.
 */
public class PostpartumPriceBean {

    private String orderAmt;

    public String getOrderAmt() {
        return orderAmt;
    }
}
