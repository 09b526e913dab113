/*
 * Holds one operation record (who acted, when, and what was done) as three strings, exposed to
 * OrderHistoryOptionsView through OrderHistoryOption and Serializable so that Java serialization
 * can write it.
 */
package com.alnorix.postpartum.models;

import com.alnorix.family.common.widget.OrderHistoryOptionsView;

import java.io.Serializable;

public class OrderOperateHistoryBean implements OrderHistoryOptionsView.OrderHistoryOption, Serializable {

    private String operateUserName;//操作人
    /**
     * Kept as text that is already formatted; nothing here parses it as a date.
     */
    private String operateTime; // 操作时间
    private String operateDesc;//操作描述

    @Override
    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    @Override
    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    @Override
    public String getOperateDesc() {
        return operateDesc;
    }

    public void setOperateDesc(String operateDesc) {
        this.operateDesc = operateDesc;
    }
}
