/*
 * Holds one priced item keyed by genCode, with its genSubName and two flags, isEditCount and
 * isEditPrice, all as Strings with plain accessors.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class RewardsPunishmentsBean {

    private String genCode;
    private String genSubName;
    private String price;
    /**
     * The flags are Strings, not booleans, so callers compare the exact text, and null means the
     * flag was never set.
     */
    private String isEditCount;
    private String isEditPrice;

    public String getGenCode() {
        return genCode;
    }

    public void setGenCode(String genCode) {
        this.genCode = genCode;
    }

    public String getGenSubName() {
        return genSubName;
    }

    public void setGenSubName(String genSubName) {
        this.genSubName = genSubName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsEditCount() {
        return isEditCount;
    }

    public void setIsEditCount(String isEditCount) {
        this.isEditCount = isEditCount;
    }

    public String getIsEditPrice() {
        return isEditPrice;
    }

    public void setIsEditPrice(String isEditPrice) {
        this.isEditPrice = isEditPrice;
    }
}
