/*
 * Holds one sales action: subsyCode, exterUserCode, actTypeCode, actDate and actDesc as strings,
 * plus attached file codes. Every value is write-only.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class SaleActionBody {
    private String subsyCode;
    private String exterUserCode;
    private String actTypeCode;
    private String actDate;
    private String actDesc;
    private List<String> fileCode;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setActTypeCode(String actTypeCode) {
        this.actTypeCode = actTypeCode;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    /**
     * Kept by reference, so edits to the list after this call still reach the body.
     */
    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }
}
