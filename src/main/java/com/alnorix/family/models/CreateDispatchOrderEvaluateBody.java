/*
 * Carries one dispatch order's evaluation as plain fields: two float scores, free text, the order
 * code and a list of image strings, each set and read back without checks.
 */
package com.alnorix.family.models;

import java.util.List;

public class CreateDispatchOrderEvaluateBody {
    /**
     * Floats default to 0.0f, so an unset score reads as 0, the same as an explicit zero; no range
     * is enforced on either score.
     */
    private float serviceAwareness;//服务意识
    private float professionalSkill;//专业技能
    private String otherDesc;//其他服务描述

    public float getServiceAwareness() {
        return serviceAwareness;
    }

    public void setServiceAwareness(float serviceAwareness) {
        this.serviceAwareness = serviceAwareness;
    }

    public float getProfessionalSkill() {
        return professionalSkill;
    }

    public void setProfessionalSkill(float professionalSkill) {
        this.professionalSkill = professionalSkill;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public String getDispatchOrderCode() {
        return dispatchOrderCode;
    }

    public void setDispatchOrderCode(String dispatchOrderCode) {
        this.dispatchOrderCode = dispatchOrderCode;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    private String dispatchOrderCode;//派单单号
    private List<String> imgList;//图片
}
