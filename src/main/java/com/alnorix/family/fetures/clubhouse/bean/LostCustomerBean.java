/*
 * Holds one customer's id, avatar URL, name, phone number, a next-step value and a selected flag,
 * and exposes them through the ApproveInputDialog.ApproveData interface. getContent returns the
 * same userName as getUserName, and getIdentity returns interUserCode. The enable state is not
 * stored: setEnable ignores its argument and isEnable always returns true.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.ApproveInputDialog;

/**
 * 流失客户信息
 */

public class LostCustomerBean implements ApproveInputDialog.ApproveData{
    //用户id
    private String interUserCode;
    //头像地址
    private String url;
    //用户名称
    private String userName;

    /**
     * None of the overridden ApproveData methods here read this field; it is used only through its
     * own getter and setter.
     */
    private String nextApproveStep;

    //联系方式
    private String mobNum;


    //是否选中
    private boolean isCheck = false;

    public String getNextApproveStep() {
        return nextApproveStep;
    }

    public void setNextApproveStep(String nextApproveStep) {
        this.nextApproveStep = nextApproveStep;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getContent() {
        return userName;
    }

    @Override
    public String getIdentity() {
        return interUserCode;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public void setEnable(boolean enable) {

    }

    @Override
    public boolean isEnable() {
        return true;
    }


}
