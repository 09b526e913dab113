/*
 * Bundles a list of baitianSales codes, an external user code, a subsystem code and a jiguoRemark
 * note for one distribution request, all held without validation.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class SubsyDistributionFor400Body {
    private List<String> baitianSales;// 销售员工代码
    private String exterUserCode;// 外部用户代码
    private String subsyCode;//子系统代码
    private String jiguoRemark;// 备注

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public List<String> getBaitianSales() {
        return baitianSales;
    }

    /**
     * Stores the caller's list reference as it is, so later edits to that list are visible here; a
     * null or empty list is not rejected.
     */
    public void setBaitianSales(List<String> baitianSales) {
        this.baitianSales = baitianSales;
    }

    public String getJiguoRemark() {
        return jiguoRemark;
    }

    public void setJiguoRemark(String jiguoRemark) {
        this.jiguoRemark = jiguoRemark;
    }
}
