/*
 * Request body holding a dispatch code, a service type, a code to delete and a list of caregiver
 * entries. It shares these four fields with RequestDispatchOrderUpdateBody but has no converter,
 * so callers fill it through setters; each RequestMmatronBean in the list can be built with that
 * class's convertData.
 */
package com.alnorix.family.models;

import java.util.List;

public class RequestPriceBody {

    private String mmatronDispatchCode;//派单编码
    private String serviceType;//类型
    private String delMmatronDispatchCode;//删除单据
    private List<RequestMmatronBean> mmatronList; //阿姨信息

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getDelMmatronDispatchCode() {
        return delMmatronDispatchCode;
    }

    public void setDelMmatronDispatchCode(String delMmatronDispatchCode) {
        this.delMmatronDispatchCode = delMmatronDispatchCode;
    }

    public List<RequestMmatronBean> getMmatronList() {
        return mmatronList;
    }

    public void setMmatronList(List<RequestMmatronBean> mmatronList) {
        this.mmatronList = mmatronList;
    }
}
