/*
 * Groups a subsyCode with a list of product lines, each an orderProdCode paired with a prodQty;
 * callers build the lines, put them in a list and set that list here.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class CalcOrderPriceBody {
    private  String subsyCode;
    private List<ProductBeanListBean> productBeanList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public List<ProductBeanListBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductBeanListBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public static class ProductBeanListBean {
        private String orderProdCode;
        private String prodQty;

        /**
         * The no-argument constructor leaves both fields null for later setters.
         */
        public ProductBeanListBean() {
        }

        /**
         * Both arguments are Strings, so passing them in swapped order still compiles; a quantity
         * of 2 goes in as the text "2".
         */
        public ProductBeanListBean( String orderProdCode, String prodQty) {
            this.orderProdCode = orderProdCode;
            this.prodQty = prodQty;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdQty() {
            return prodQty;
        }

        public void setProdQty(String prodQty) {
            this.prodQty = prodQty;
        }
    }
}
