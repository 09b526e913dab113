/*
 * Holds four string fields and a list of product lines. Each line pairs an order product code with
 * an int quantity and an int amount. A line can be built in one step through its three-argument
 * constructor, or empty and then filled with setters. The outer fields start null, while the
 * numeric fields of a line start at 0.
 */
package com.alnorix.family.models.request;

import java.util.List;

/**
 * 余额加购销售订单
 */
public class CrtSalesOrderWithYuebBody {

    /**
     * subsyCode : aaa
     * exterUserCode : AA201710120000000011
     * orderDesc : xxxx
     * payType : 00
     * productBeanList : [{"orderProdCode":"000276","prodQty":"100","salesAmt":"1000"}]
     */

    private String subsyCode;
    private String exterUserCode;
    private String orderDesc;
    private String payType; //支付方式

    /**
     * The list is kept by reference, so lines added to it after the setter call still appear
     * through the getter.
     */
    private List<ProductBeanListBean> productBeanList;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public List<ProductBeanListBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductBeanListBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public static class ProductBeanListBean {
        /**
         * orderProdCode : 000276
         * prodQty : 100
         * salesAmt : 1000
         */

        private String orderProdCode;
        /**
         * Being int, quantity and amount read 0, not null, on a line built with the no-arg
         * constructor and never set. A value such as "100" in the sample must be converted to 100
         * before it is set.
         */
        private int prodQty;
        private int salesAmt;

        /**
         * Sets all three values at once; for example ("000276", 100, 1000) gives a line with
         * quantity 100 and amount 1000.
         */
        public ProductBeanListBean(String orderProdCode, int prodQty, int salesAmt) {
            this.orderProdCode = orderProdCode;
            this.prodQty = prodQty;
            this.salesAmt = salesAmt;
        }

        /**
         * Required because declaring the three-argument constructor removes the implicit default
         * one.
         */
        public ProductBeanListBean() {}

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public int getProdQty() {
            return prodQty;
        }

        public void setProdQty(int prodQty) {
            this.prodQty = prodQty;
        }

        public int getSalesAmt() {
            return salesAmt;
        }

        public void setSalesAmt(int salesAmt) {
            this.salesAmt = salesAmt;
        }
    }
}
