/*
 * Holds a set of price-related values as plain strings, each read and written through its own
 * getter and setter with no conversion or validation. No field is initialised, so every getter
 * returns null until its setter is called, and callers that do arithmetic on these values must
 * parse the text and handle null or non-numeric content themselves.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class DispatchPriceBean {


    private String dispatchPrice;

    private String mmatronSalary;
    private String managementPrice;
    private String holidayPrice;
    private String taxation;
    /**
     * Formula kept as text; nothing in this class evaluates it or checks it against the other
     * price fields.
     */
    private String mmatronSalaryFormation; //公式
    /**
     * Like the other amounts, this unit price is a String, so it is returned exactly as set with
     * no rounding or formatting.
     */
    private String mmatronDispatchSalary;//派单单价

    private String taxationTip;

    public String getMmatronDispatchSalary() {
        return mmatronDispatchSalary;
    }

    public void setMmatronDispatchSalary(String mmatronDispatchSalary) {
        this.mmatronDispatchSalary = mmatronDispatchSalary;
    }

    public String getTaxationTip() {
        return taxationTip;
    }

    public void setTaxationTip(String taxationTip) {
        this.taxationTip = taxationTip;
    }

    /**
     * Flag stored as a String rather than a boolean, so callers must compare its text; it is null
     * until set.
     */
    private String isShowTaxationCbx;

    public String getIsShowTaxationCbx() {
        return isShowTaxationCbx;
    }

    public void setIsShowTaxationCbx(String isShowTaxationCbx) {
        this.isShowTaxationCbx = isShowTaxationCbx;
    }

    public String getDispatchPrice() {
        return dispatchPrice;
    }

    public void setDispatchPrice(String dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public String getMmatronSalary() {
        return mmatronSalary;
    }

    public void setMmatronSalary(String mmatronSalary) {
        this.mmatronSalary = mmatronSalary;
    }

    public String getManagementPrice() {
        return managementPrice;
    }

    public void setManagementPrice(String managementPrice) {
        this.managementPrice = managementPrice;
    }

    public String getHolidayPrice() {
        return holidayPrice;
    }

    public void setHolidayPrice(String holidayPrice) {
        this.holidayPrice = holidayPrice;
    }

    public String getTaxation() {
        return taxation;
    }

    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }


    public String getMmatronSalaryFormation() {
        return mmatronSalaryFormation;
    }

    public void setMmatronSalaryFormation(String mmatronSalaryFormation) {
        this.mmatronSalaryFormation = mmatronSalaryFormation;
    }
}
