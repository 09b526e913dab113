package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One body measurement item: name, description, unit, type ("数字" takes numbers) and the value typed
 * in.
 */
public class RecvyHealthMasterBean {

    private String itemName;
    private String itemDesc;
    private String itemType;
    private String unit;
    private String itemValue;

    public String getItemName() {
        return itemName;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemType() {
        return itemType;
    }

    public String getUnit() {
        return unit;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
