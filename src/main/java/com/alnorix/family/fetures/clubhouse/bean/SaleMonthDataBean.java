/*
 * Models a single-object response: MyResult's type parameter is DataBean itself, not a list, and
 * DataBean holds three int counts with plain getters and setters.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;

public class SaleMonthDataBean extends MyResult<SaleMonthDataBean.DataBean>{

    /**
     * Implements Serializable and holds only ints, so Java serialization can write it as it is.
     * Each count defaults to 0 when never set, which reads the same as a real count of zero.
     */
    public static class DataBean implements Serializable {
        private int newSalesCustActCount;
        private int newSalesOrderCount;
        private int newSalesOrderCustCount;

        public int getNewSalesCustActCount() {
            return newSalesCustActCount;
        }

        public void setNewSalesCustActCount(int newSalesCustActCount) {
            this.newSalesCustActCount = newSalesCustActCount;
        }

        public int getNewSalesOrderCount() {
            return newSalesOrderCount;
        }

        public void setNewSalesOrderCount(int newSalesOrderCount) {
            this.newSalesOrderCount = newSalesOrderCount;
        }

        public int getNewSalesOrderCustCount() {
            return newSalesOrderCustCount;
        }

        public void setNewSalesOrderCustCount(int newSalesOrderCustCount) {
            this.newSalesOrderCustCount = newSalesOrderCustCount;
        }
    }
}
