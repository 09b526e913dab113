/*
 * Groups grade entries under one category name for MmatronGradeDialog, with getName reading
 * gradeName and getGradeList reading mstGenDtoList.
 */
package com.alnorix.family.models;

import com.alnorix.family.v2.auth.dialog.MmatronGradeDialog;

import java.util.List;

public class MmatronGradeCateBean implements MmatronGradeDialog.GradeCateBean {

    private String gradeName;
    private List<MmatronGradeBean> mstGenDtoList;

    @Override
    public String getName() {
        return gradeName;
    }

    /**
     * Returns the stored list itself rather than a copy, so checked states changed on its items
     * stay on these beans; returns null if the list was never set.
     */
    @Override
    public List<? extends MmatronGradeDialog.GradeBean> getGradeList() {
        return mstGenDtoList;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public List<MmatronGradeBean> getMstGenDtoList() {
        return mstGenDtoList;
    }

    public void setMstGenDtoList(List<MmatronGradeBean> mstGenDtoList) {
        this.mstGenDtoList = mstGenDtoList;
    }
}
