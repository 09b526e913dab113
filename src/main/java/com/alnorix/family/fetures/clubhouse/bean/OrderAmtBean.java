/*
 * Describes an order-amount response whose MyResult payload type is DataBean, which carries the
 * order total in two forms, a timestamp and a list of per-product rows. The accessors only store
 * and return values, with no checks and no derived fields. A freshly made object has null for
 * every String, BigDecimal and list and zero for every number, so readers must accept those
 * defaults when a value was never set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.math.BigDecimal;
import java.util.List;

public class OrderAmtBean extends MyResult<OrderAmtBean.DataBean> {
    public static class DataBean {

        /**
         * orderAmt and orderAmtForCalc are separate fields with no conversion between them:
         * setting orderAmt to "100.00" leaves orderAmtForCalc null, so code that changes one form
         * must change the other itself.
         */
        private String orderAmt;
        private BigDecimal orderAmtForCalc;
        private String timestamp;
        private List<ProductBeanListBean> productBeanList;

        public BigDecimal getOrderAmtForCalc() {
            return orderAmtForCalc;
        }

        public void setOrderAmtForCalc(BigDecimal orderAmtForCalc) {
            this.orderAmtForCalc = orderAmtForCalc;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Returns the stored list object itself, not a copy, so edits to it are seen by every
         * holder of this bean; it is null until setProductBeanList is called.
         */
        public List<ProductBeanListBean> getProductBeanList() {
            return productBeanList;
        }

        public void setProductBeanList(List<ProductBeanListBean> productBeanList) {
            this.productBeanList = productBeanList;
        }

        /**
         * One product row; its amounts are int and hold whole numbers only, while the discount
         * rate is a double.
         */
        public static class ProductBeanListBean {

            private String orderProdCode;
            private int prodAmt;
            private int minProdDiscountAmt;
            private double minProdDiscountRate;
            /**
             * Dates are kept as text and never parsed here, so comparing or ordering them is left
             * to the caller.
             */
            private String startDate;
            private String endDate;
            private int prodQty;

            public String getOrderProdCode() {
                return orderProdCode;
            }

            public void setOrderProdCode(String orderProdCode) {
                this.orderProdCode = orderProdCode;
            }

            public int getProdAmt() {
                return prodAmt;
            }

            public void setProdAmt(int prodAmt) {
                this.prodAmt = prodAmt;
            }

            public int getMinProdDiscountAmt() {
                return minProdDiscountAmt;
            }

            public void setMinProdDiscountAmt(int minProdDiscountAmt) {
                this.minProdDiscountAmt = minProdDiscountAmt;
            }

            public double getMinProdDiscountRate() {
                return minProdDiscountRate;
            }

            public void setMinProdDiscountRate(double minProdDiscountRate) {
                this.minProdDiscountRate = minProdDiscountRate;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getProdQty() {
                return prodQty;
            }

            public void setProdQty(int prodQty) {
                this.prodQty = prodQty;
            }
        }
    }
}
