/*
 * Each ForHolder getter returns one stored string unchanged, with no formatting or null handling.
 * The holder therefore sees exactly what was assigned.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.holder.CustomerHolder;

/**
 * One row of the customer list.
 */
public class CustomerBean implements CustomerHolder.CustomerData {
    private String exterUserCode;
    private String subsyCode;
    private String userLastName;
    private String mobNum;
    /**
     * Two numbers are kept. getPhoneForHolder returns mobNum while getMakePhoneForHolder returns
     * realMobNum, so the number shown and the number used for a call can differ.
     */
    private String realMobNum;
    private String custIntentName;
    private String custStatusName;
    private String custSource;
    private String custFrom;
    /**
     * String flag, not a boolean. isEditForHolder passes it through as is, so callers compare
     * text.
     */
    private String isEdit;
    /**
     * Amount kept as text. Parse it before any arithmetic and allow for null.
     */
    private String accountsReceivableAmt;
    private String crtTime;

    @Override
    public String getCustFromForHolder() {
        return custFrom;
    }

    @Override
    public String getNameForHolder() {
        return userLastName;
    }

    @Override
    public String isEditForHolder() {
        return isEdit;
    }

    @Override
    public String getIntentNameForHolder() {
        return custIntentName;
    }

    @Override
    public String getStatusForHolder() {
        return custStatusName;
    }

    @Override
    public String getSourceForHolder() {
        return custSource;
    }

    @Override
    public String getPhoneForHolder() {
        return mobNum;
    }

    @Override
    public String getAccountAmtForHolder() {
        return accountsReceivableAmt;
    }

    @Override
    public String getMakePhoneForHolder() {
        return realMobNum;
    }

    @Override
    public String getUserCodeForHolder() {
        return exterUserCode;
    }

    @Override
    public String getSubsyCodeForHolder() {
        return subsyCode;
    }

    @Override
    public String getCreateDateForHolder() {
        return crtTime;
    }
}
