/*
 * Carries four String values, queryDate, floorCode, modelCode and subsyCode, each stored and
 * returned unchanged with no defaults or checks.
 */
package com.alnorix.family.models.request;

/**
 * 排班信息表 中  楼层 状态下面的细项状态  请求参数
 */

public class RooserStatusBody {

    /**
     * queryDate : 2019-08-31
     * floorCode : 900734
     * modelCode : 14
     * subsyCode : BBOYM
     */

    private String queryDate;
    private String floorCode;
    /**
     * The sample gives a numeric-looking modelCode, but it is held as text, so leading zeros or
     * other characters survive unchanged.
     */
    private String modelCode;
    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
}
