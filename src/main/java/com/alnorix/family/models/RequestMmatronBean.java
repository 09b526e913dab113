/*
 * Describes one caregiver slot within a dispatch request: the dispatch code, the caregiver code,
 * start and end timestamps and an on-duty time. The static convertData builds one from a
 * DispatchMmatronData, joining date and time parts into single strings and rejecting data that has
 * no arrival date.
 */
package com.alnorix.family.models;

import android.text.TextUtils;

import com.alnorix.family.data.DispatchMmatronData;

public class RequestMmatronBean {
    private String mmatronDispatchCode;//派单编码
    private String mmatronBaseCode;//母婴护理员编码
    private String serviceStartDate;//服务开始时间
    private String serviceEndDate;//服务结束时间
    private String onDutyTime;//到岗时间

    /**
     * Date and time are joined with a space and ":00" is appended, so a start time of 08:30
     * becomes the start date followed by " 08:30:00". The arrival check runs after the other four
     * fields are set, but because it throws, the partly filled bean is never returned. A null
     * data, mmatron or dispatch date object raises a NullPointerException instead.
     */
    public static RequestMmatronBean convertData(DispatchMmatronData data) throws RuntimeException {
        RequestMmatronBean requestMmatronBean = new RequestMmatronBean();
        requestMmatronBean.setMmatronBaseCode(data.getMmatron().getMmatronBaseCode());
        requestMmatronBean.setMmatronDispatchCode(data.getMmatron().getDispatchCode());
        requestMmatronBean.setServiceStartDate(data.getDispatchDate().getStartDate() + " " + data.getDispatchDate().getStartTime() + ":00");
        requestMmatronBean.setServiceEndDate(data.getDispatchDate().getEndDate() + " " + data.getDispatchDate().getEndTime() + ":00");
        if (TextUtils.isEmpty(data.getDispatchDate().getArrivalDate())) {
            // Thrown when the arrival date is null or empty, since TextUtils.isEmpty treats both
            // the same way.
            throw new RuntimeException("请选择到岗时间");
        }
        requestMmatronBean.setOnDutyTime(data.getDispatchDate().getArrivalDate());
        return requestMmatronBean;
    }

    public String getOnDutyTime() {
        return onDutyTime;
    }

    public void setOnDutyTime(String onDutyTime) {
        this.onDutyTime = onDutyTime;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public String getServiceEndDate() {
        return serviceEndDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }
}
