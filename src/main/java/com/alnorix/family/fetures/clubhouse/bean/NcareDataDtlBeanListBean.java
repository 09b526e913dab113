/*
 * Holds one item as three strings: an item code, a value and an option code. It has no Parcelable
 * or Serializable support, so it cannot be put into a Bundle or Intent directly.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class NcareDataDtlBeanListBean {

    private String ncareItemCode;
    private String ncareItemVal;
    private String ncareItemOptionCode;

    public String getNcareItemCode() {
        return ncareItemCode;
    }

    public void setNcareItemCode(String ncareItemCode) {
        this.ncareItemCode = ncareItemCode;
    }

    public String getNcareItemVal() {
        return ncareItemVal;
    }

    public void setNcareItemVal(String ncareItemVal) {
        this.ncareItemVal = ncareItemVal;
    }

    public String getNcareItemOptionCode() {
        return ncareItemOptionCode;
    }

    public void setNcareItemOptionCode(String ncareItemOptionCode) {
        this.ncareItemOptionCode = ncareItemOptionCode;
    }
}
