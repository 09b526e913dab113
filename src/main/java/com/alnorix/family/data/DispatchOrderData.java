/*
 * Holds the parts needed to present one dispatch order: header data, evaluations, associated
 * orders and the dispatched people with their service periods. It has no logic of its own. Each
 * setter stores the caller's reference as given, with no copy, so later changes to a passed list
 * show through the getter.
 */
package com.alnorix.family.data;

import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;

import java.util.List;

public class DispatchOrderData {
    private DispatchHeaderView.DispatchHeaderData dispatchHeaderData;
    private List<DispatchEvaluateData> dispatchEvaluateList;
    /**
     * Usually filled from DispatchAssociationOrderData.convertToData, which gives an empty list,
     * never null, when there are no related orders.
     */
    private List<DispatchAssociationOrderData> dispatchAssociationOrderList;
    /**
     * Each entry pairs one person's display data with a service period, built by the
     * DispatchMmatronData converters.
     */
    private List<DispatchMmatronData> dispatchMmatronList;

    public List<DispatchMmatronData> getDispatchMmatronList() {
        return dispatchMmatronList;
    }

    public void setDispatchMmatronList(List<DispatchMmatronData> dispatchMmatronList) {
        this.dispatchMmatronList = dispatchMmatronList;
    }

    public DispatchHeaderView.DispatchHeaderData getDispatchHeaderData() {
        return dispatchHeaderData;
    }

    public void setDispatchHeaderData(DispatchHeaderView.DispatchHeaderData dispatchHeaderData) {
        this.dispatchHeaderData = dispatchHeaderData;
    }

    public List<DispatchEvaluateData> getDispatchEvaluateList() {
        return dispatchEvaluateList;
    }

    public void setDispatchEvaluateList(List<DispatchEvaluateData> dispatchEvaluateList) {
        this.dispatchEvaluateList = dispatchEvaluateList;
    }

    public List<DispatchAssociationOrderData> getDispatchAssociationOrderList() {
        return dispatchAssociationOrderList;
    }

    public void setDispatchAssociationOrderList(List<DispatchAssociationOrderData> dispatchAssociationOrderList) {
        this.dispatchAssociationOrderList = dispatchAssociationOrderList;
    }
}
