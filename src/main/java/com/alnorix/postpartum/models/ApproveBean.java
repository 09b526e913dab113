package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.LetterAdapter;

/**
 * An approver in the member chooser: the icon comes from url, the name from userName and the grade
 * from rollName.
 */
public class ApproveBean implements LetterAdapter.LetterData {
    private String interUserCode;
    private String userName;
    private String url;
    private String rollName;

    @Override
    public String getIconUrl() {
        return url;
    }

    @Override
    public String getName() {
        return userName;
    }

    @Override
    public String getGrade() {
        return rollName;
    }
}
