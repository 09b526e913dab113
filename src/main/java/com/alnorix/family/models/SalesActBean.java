/*
 * Holds a sales activity group and lets SimpleCheckBox show it as a checkable item. getContent
 * supplies actName as the label, getIdentity supplies salesActTypeCode, isCheck and setCheck share
 * one mutable flag, and isEnable reports true.
 */
package com.alnorix.family.models;

import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.List;

public class SalesActBean implements SimpleCheckBox.CheckData {

    /**
     * salesActList : ["7578f80415014baa8af906d1be5be237","5cb4c5d5ddb440dc9a98b45b96a1b12a"]
     * salesActTypeCode : 316013
     * subsyCode : 20001
     * actName : 金额促销
     */

    private List<String> salesActList;
    private String salesActTypeCode;
    private String subsyCode;
    private String actName;
    /**
     * Starts unchecked; only setCheck changes it.
     */
    private boolean isCheck = false;

    public List<String> getSalesActList() {
        return salesActList;
    }

    public void setSalesActList(List<String> salesActList) {
        this.salesActList = salesActList;
    }

    public String getSalesActTypeCode() {
        return salesActTypeCode;
    }

    public void setSalesActTypeCode(String salesActTypeCode) {
        this.salesActTypeCode = salesActTypeCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }



    @Override
    public String getContent() {
        // A null actName is handed to the checkbox as a null label.
        return actName;
    }

    @Override
    public String getIdentity() {
        // Two beans with the same salesActTypeCode report the same identity, even if their names
        // or lists differ.
        return salesActTypeCode;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public boolean isEnable() {
        // Always reports enabled.
        return true;
    }

    @Override
    public void setEnable(boolean enable) {

    }
}
