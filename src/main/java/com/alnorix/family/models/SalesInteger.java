/*
 * Holds three counts, each kept as a String, so a caller that wants numbers must parse them and
 * handle null or non-numeric text itself.
 */
package com.alnorix.family.models;

public class SalesInteger {

    /**
     * newSalesOrderCount : 1
     * newSalesOrderCustCount : 1
     * newSalesCustActCount : 1
     */

    private String newSalesOrderCount;
    /**
     * Like the other counts, it is stored unparsed, with no range or format check.
     */
    private String newSalesOrderCustCount;
    private String newSalesCustActCount;

    public String getNewSalesOrderCount() {
        return newSalesOrderCount;
    }

    public void setNewSalesOrderCount(String newSalesOrderCount) {
        this.newSalesOrderCount = newSalesOrderCount;
    }

    public String getNewSalesOrderCustCount() {
        return newSalesOrderCustCount;
    }

    public void setNewSalesOrderCustCount(String newSalesOrderCustCount) {
        this.newSalesOrderCustCount = newSalesOrderCustCount;
    }

    public String getNewSalesCustActCount() {
        return newSalesCustActCount;
    }

    public void setNewSalesCustActCount(String newSalesCustActCount) {
        this.newSalesCustActCount = newSalesCustActCount;
    }
}
