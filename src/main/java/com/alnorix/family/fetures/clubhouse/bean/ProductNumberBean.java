package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One ordered product as the order and receipt requests send it: product code, quantity and service
 * period.
 */
public class ProductNumberBean {

    private String orderProdCode;
    private String prodQty;
    private String startDate;
    private String endDate;

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public void setProdQty(String prodQty) {
        this.prodQty = prodQty;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
