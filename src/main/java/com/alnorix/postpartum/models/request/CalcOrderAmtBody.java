/*
 * Holds the inputs of an order amount request: recvyOrderTypeCode, custSourceCode, an orderAmt
 * string and a list of ProductBean entries. Each entry is an orderProdCode with an int quantity.
 * Every value is set through a setter, and none can be read back.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class CalcOrderAmtBody {
    private String recvyOrderTypeCode;
    private String custSourceCode;
    private String orderAmt;
    private List<ProductBean> recvyProductBeanList;

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }

    public static class ProductBean {
        private String orderProdCode;
        /**
         * Unlike the string fields, the quantity is an int, so an entry that is never given one
         * holds 0.
         */
        private int prodQty;

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public void setProdQty(int prodQty) {
            this.prodQty = prodQty;
        }
    }
}
