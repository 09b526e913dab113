package com.alnorix.postpartum.models;

import java.util.List;

public class RecvyServiceDetailToEditBean {
    private String subsyCode;
    private String exterUserCode;
    private String exterUserDispName;
    private String mobNum;
    private String serviceDate;
    private String consumeType;
    private List<RecvyServiceProdOrderInfo> recvyServiceProdOrderInfoOutputBeanList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public String getExterUserDispName() {
        return exterUserDispName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public List<RecvyServiceProdOrderInfo> getRecvyServiceProdOrderInfoOutputBeanList() {
        return recvyServiceProdOrderInfoOutputBeanList;
    }

    /**
     * The product order of the saved bill as the bill form lists it.
     */
    public static ServiceMealBean generateServiceMeal(RecvyServiceProdOrderInfo info) {
        return info;
    }

    /**
     * A product order of the saved bill; it carries the same fields as a service meal.
     */
    public static class RecvyServiceProdOrderInfo extends ServiceMealBean {
    }
}
