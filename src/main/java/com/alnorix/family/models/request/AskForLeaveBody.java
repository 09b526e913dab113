/*
 * Request body with subsyCode, begin and end dates, a remark and a list of image codes, each
 * filled through its own setter. There are no getters.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class AskForLeaveBody {
    private String subsyCode;
    /**
     * The dates are strings, so their format is whatever the caller writes.
     */
    private String beginDate;
    private String endDate;
    private String remark;
    /**
     * The image code list is stored as given, and stays null unless set.
     */
    private List<String> imageCodeArray;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImageCodeArray(List<String> imageCodeArray) {
        this.imageCodeArray = imageCodeArray;
    }
}
