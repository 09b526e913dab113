/*
 * Turns the related-dispatch-order list of a DispatchOrderDetailBean into flat rows, one per
 * related order, for display. The static convertToData does all of the mapping. The getters and
 * setters only hold the copied values: avatar URL, service time string, name and dispatch order
 * code.
 */
package com.alnorix.family.data;

import com.alnorix.family.models.DispatchOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DispatchAssociationOrderData {
    /**
     * Not filled by convertToData, so it stays null unless setStreamCode is called afterwards.
     */
    private String streamCode;
    private String dispatchOrderCode;
    private String avatrUrl;
    private String mmatronName;
    private String dispatchDate;

    /**
     * Always returns a new, non-null list that keeps the source order. A null bean, or a null or
     * empty related-order list, gives an empty list rather than null, so callers can iterate
     * without a null check.
     */
    public static List<DispatchAssociationOrderData> convertToData(DispatchOrderDetailBean bean) {
        List<DispatchAssociationOrderData> data = new ArrayList<>();
        if (bean != null &&
            bean.getRelevanceDispatchOrderList() != null &&
            bean.getRelevanceDispatchOrderList().size() > 0) {
            for (DispatchOrderDetailBean.RelevanceDispatchOrderBean relevanceDispatchOrderBean : bean.getRelevanceDispatchOrderList()) {
                DispatchAssociationOrderData d = new DispatchAssociationOrderData();
                d.setAvatrUrl(relevanceDispatchOrderBean.getMmatronImgUrl());
                // The service time string is copied as is, with no parsing or reformatting, unlike
                // the date handling in DispatchMmatronData.DispatchDate.
                d.setDispatchDate(relevanceDispatchOrderBean.getServiceTimeStr());
                d.setMmatronName(relevanceDispatchOrderBean.getMmatronName());
                d.setDispatchOrderCode(relevanceDispatchOrderBean.getDispatchOrderCode());
                data.add(d);
            }
        }

        return data;
    }

    public String getStreamCode() {
        return streamCode;
    }

    public void setStreamCode(String streamCode) {
        this.streamCode = streamCode;
    }

    public String getDispatchOrderCode() {
        return dispatchOrderCode;
    }

    public void setDispatchOrderCode(String dispatchOrderCode) {
        this.dispatchOrderCode = dispatchOrderCode;
    }

    public String getAvatrUrl() {
        return avatrUrl;
    }

    public void setAvatrUrl(String avatrUrl) {
        this.avatrUrl = avatrUrl;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }
}
