/*
 * Holds one subsidiary choice with its code, name, address and checked state, and exposes these to
 * AssignSubsyAdapter through the AssignSubsyData interface.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.fetures.clubhouse.adapter.AssignSubsyAdapter;

/**
 * 选择的订单中的 子公司信息
 */

public class AssignSubsyBean implements AssignSubsyAdapter.AssignSubsyData {

    private String subsyCode;

    private String subsyName;
    /**
     * 子公司地址
     */
    private String address;

    /**
     * 是否选中
     */
    private boolean isCheck;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * isCheck and setCheck let the adapter read and flip selection on the same object it displays.
     */
    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean issCheck) {
        this.isCheck = issCheck;
    }

    @Override
    public String getSubsyName() {
        return subsyName;
    }

    /**
     * Returns the same address field as getAddress, so the two accessors always agree.
     */
    @Override
    public String getSubsyAddress() {
        return address;
    }
}
