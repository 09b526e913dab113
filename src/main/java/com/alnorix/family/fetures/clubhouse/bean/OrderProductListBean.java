/*
 * Describes one response whose payload is a list of product rows, each a DataBean with codes,
 * names, type-config values, prices, count settings, discount fields and a banner URL. Most values
 * are Strings, but the count settings and inputProdDiscountAmt are ints and minProdDiscountAmt is
 * a float, so callers mix parsing with direct numeric use. Accessors store and return values
 * without validation. The only non-default initial state is inputProdDiscountAmt, which starts at
 * -1.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * @Description 会所-会服系统：商品列表
 */
public class OrderProductListBean extends MyResult<List<OrderProductListBean.DataBean>> {

    /**
     * Static nested, so each product row can be created without an outer OrderProductListBean
     * instance.
     */
    public static class DataBean {
        public String getProdIsRoomNightMode() {
            return prodIsRoomNightMode;
        }

        public void setProdIsRoomNightMode(String prodIsRoomNightMode) {
            this.prodIsRoomNightMode = prodIsRoomNightMode;
        }

        private String orderProdCode;
        private String orderProdName;
        private String prodTypeConfigFlg;
        private String prodTypeConfigName;
        private String prodTypeConfigCode;
        private String prodAmt;
        /**
         * prodCountConfigFlg and prodDfltCount are primitives, so a fresh instance reads 0 for
         * both rather than null.
         */
        private int prodCountConfigFlg;
        private int prodDfltCount;
        /**
         * pprodAmt is kept separately from prodAmt, and neither is derived from the other here.
         */
        private String pprodAmt;
        private String prodIsRoomNightMode;

        public int getInputProdDiscountAmt() {
            return inputProdDiscountAmt;
        }

        public void setInputProdDiscountAmt(int inputProdDiscountAmt) {
            this.inputProdDiscountAmt = inputProdDiscountAmt;
        }

        /**
         * Starts at -1 rather than Java's default 0 for every new DataBean, so a reader sees -1
         * until setInputProdDiscountAmt is called; a stored 0 can therefore be told apart from a
         * value that was never set, unless -1 itself is passed in.
         */
        private int inputProdDiscountAmt=-1;

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }

        private String roomTypeCode;
        /**
         * Held as a float while the neighbouring price fields are Strings; its setter below takes
         * an int.
         */
        private float minProdDiscountAmt;
        private String banrUrl;

        public String getPprodAmt() {
            return pprodAmt;
        }

        public void setPprodAmt(String pprodAmt) {
            this.pprodAmt = pprodAmt;
        }

        public float getMinProdDiscountAmt() {
            return minProdDiscountAmt;
        }

        /**
         * The int argument is widened to float on assignment, so passing 150 stores 150.0f and
         * getMinProdDiscountAmt returns 150.0; fractional values cannot be set through this
         * method.
         */
        public void setMinProdDiscountAmt(int minProdDiscountAmt) {
            this.minProdDiscountAmt = minProdDiscountAmt;
        }

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getOrderProdName() {
            return orderProdName;
        }

        public void setOrderProdName(String orderProdName) {
            this.orderProdName = orderProdName;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public int getProdCountConfigFlg() {
            return prodCountConfigFlg;
        }

        public void setProdCountConfigFlg(int prodCountConfigFlg) {
            this.prodCountConfigFlg = prodCountConfigFlg;
        }

        public int getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(int prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public String getProdTypeConfigCode() {
            return prodTypeConfigCode;
        }

        public void setProdTypeConfigCode(String prodTypeConfigCode) {
            this.prodTypeConfigCode = prodTypeConfigCode;
        }

        public String getProdTypeConfigFlg() {
            return prodTypeConfigFlg;
        }

        public void setProdTypeConfigFlg(String prodTypeConfigFlg) {
            this.prodTypeConfigFlg = prodTypeConfigFlg;
        }

        public String getProdTypeConfigName() {
            return prodTypeConfigName;
        }

        public void setProdTypeConfigName(String prodTypeConfigName) {
            this.prodTypeConfigName = prodTypeConfigName;
        }
    }
}
