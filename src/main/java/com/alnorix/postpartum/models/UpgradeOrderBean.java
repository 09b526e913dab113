/*
 * Holds one order product that can be upgraded, with its codes, names, counts, amounts and
 * description stored as Strings, and a nested list of UpgradeProdBean entries. Every accessor just
 * stores or returns a field, so nothing is parsed, checked or defaulted, and numeric values such
 * as prodAmt or differenceAmt reach callers exactly as they were set. isCheck and
 * UpgradeProdBean.count carry @Expose with both directions false. Gson honours that only on an
 * instance built with excludeFieldsWithoutExposeAnnotation; a default Gson instance reads and
 * writes them like any other field. UpgradeProdBean implements ServiceCountLayout.UpgradeProd so
 * that widget can show each upgrade product and hold an edited count for it.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.ServiceCountLayout;
import com.google.gson.annotations.Expose;

import java.util.List;

public class UpgradeOrderBean {

    /**
     * Counts, amounts and the discount rate are kept as text, so any arithmetic must parse them
     * first and handle null or empty values, since no setter checks what it receives.
     */
    private String dfltCount,subsyCode,prodTypeCode,recvyProdTypeCode,recvyProdTypeName,prodServiceTypeCode,prodServiceTypeName,prodAmt;
    private String surplusServiceCount,differenceAmt,minDiscountRate;
    private String prodDesc, serviceTime;
    private String orderProdCode, serviceCount, prodName,isPackageProduct;
    /**
     * Stays null until setUpgradeProdList is called, and the setter keeps the caller's list
     * reference, so later changes the caller makes to that list show through the getter.
     */
    private List<UpgradeProdBean> upgradeProdList;
    /**
     * A selection flag held beside the data fields; no method in this class sets it, so it changes
     * only through setCheck.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean isCheck;
    private String thumbUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdTypeCode() {
        return prodTypeCode;
    }

    public void setProdTypeCode(String prodTypeCode) {
        this.prodTypeCode = prodTypeCode;
    }

    public String getRecvyProdTypeCode() {
        return recvyProdTypeCode;
    }

    public void setRecvyProdTypeCode(String recvyProdTypeCode) {
        this.recvyProdTypeCode = recvyProdTypeCode;
    }

    public String getRecvyProdTypeName() {
        return recvyProdTypeName;
    }

    public void setRecvyProdTypeName(String recvyProdTypeName) {
        this.recvyProdTypeName = recvyProdTypeName;
    }

    public String getProdServiceTypeCode() {
        return prodServiceTypeCode;
    }

    public void setProdServiceTypeCode(String prodServiceTypeCode) {
        this.prodServiceTypeCode = prodServiceTypeCode;
    }

    public String getProdServiceTypeName() {
        return prodServiceTypeName;
    }

    public void setProdServiceTypeName(String prodServiceTypeName) {
        this.prodServiceTypeName = prodServiceTypeName;
    }

    public String getDfltCount() {
        return dfltCount;
    }

    public void setDfltCount(String dfltCount) {
        this.dfltCount = dfltCount;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getProdAmt() {
        return prodAmt;
    }

    public void setProdAmt(String prodAmt) {
        this.prodAmt = prodAmt;
    }

    public String getMinDiscountRate() {
        return minDiscountRate;
    }

    public void setMinDiscountRate(String minDiscountRate) {
        this.minDiscountRate = minDiscountRate;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getIsPackageProduct() {
        return isPackageProduct;
    }

    public void setIsPackageProduct(String isPackageProduct) {
        this.isPackageProduct = isPackageProduct;
    }

    public String getSurplusServiceCount() {
        return surplusServiceCount;
    }

    public void setSurplusServiceCount(String surplusServiceCount) {
        this.surplusServiceCount = surplusServiceCount;
    }

    public String getDifferenceAmt() {
        return differenceAmt;
    }

    public void setDifferenceAmt(String differenceAmt) {
        this.differenceAmt = differenceAmt;
    }

    /**
     * Returns the stored reference itself, not a copy, so callers that add or remove entries
     * change this bean's list.
     */
    public List<UpgradeProdBean> getUpgradeProdList() {
        return upgradeProdList;
    }

    public void setUpgradeProdList(List<UpgradeProdBean> upgradeProdList) {
        this.upgradeProdList = upgradeProdList;
    }

    /**
     * Maps the row to the widget interface: getShowName returns prodName and getShowCode returns
     * orderProdCode. getShowCount and setShowCount work on the separate count field rather than
     * prodCount.
     */
    public static class UpgradeProdBean implements ServiceCountLayout.UpgradeProd{
        private String orderProdCode, prodName, prodCount,tranRecvyOrderUpgradeDtlCode;
        /**
         * Holds the count set through setShowCount and is kept apart from prodCount. Editing the
         * shown count therefore leaves prodCount as it was; for example, prodCount "3" followed by
         * setShowCount("1") makes getShowCount return "1" while getProdCount still returns "3".
         */
        @Expose(deserialize = false,serialize = false)
        private String count;

        public String getTranRecvyOrderUpgradeDtlCode() {
            return tranRecvyOrderUpgradeDtlCode;
        }

        public void setTranRecvyOrderUpgradeDtlCode(String tranRecvyOrderUpgradeDtlCode) {
            this.tranRecvyOrderUpgradeDtlCode = tranRecvyOrderUpgradeDtlCode;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        /**
         * Returns the count as it was set or deserialized; setShowCount never changes it.
         */
        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        @Override
        public String getShowName() {
            return prodName;
        }

        @Override
        public String getShowCode() {
            return orderProdCode;
        }

        /**
         * Returns null until setShowCount has been called on this instance, even when prodCount
         * holds a value, because the two fields are never copied into each other.
         */
        @Override
        public String getShowCount() {
            return count;
        }

        @Override
        public void setShowCount(String count) {
            this.count = count;
        }

        /**
         * Returns an empty string for every instance, regardless of prodCount or count.
         */
        @Override
        public String getMaxCount() {
            return "";
        }

    }

}
