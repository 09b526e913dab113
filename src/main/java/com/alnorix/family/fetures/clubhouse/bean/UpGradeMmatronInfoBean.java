/*
 * Holds one upgrade record as label, date and info strings. It implements
 * UpgradeHistoryDialogHolder.UpgradeHistoryImpl, so instances can be passed anywhere that holder's
 * interface type is expected.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.fetures.clubhouse.holder.UpgradeHistoryDialogHolder;

public class UpGradeMmatronInfoBean implements UpgradeHistoryDialogHolder.UpgradeHistoryImpl{
    private String label;
    private String upGradeDate;
    private String upGradeInfo;

    public String getUpGradeDate() {
        return upGradeDate;
    }

    public void setUpGradeDate(String upGradeDate) {
        this.upGradeDate = upGradeDate;
    }

    public String getUpGradeInfo() {
        return upGradeInfo;
    }

    public void setUpGradeInfo(String upGradeInfo) {
        this.upGradeInfo = upGradeInfo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
