package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.LetterAdapter;

/**
 * A staff member in the member chooser: the icon comes from url, the name from userName and the grade
 * from rollName.
 */
public class ContractBean implements LetterAdapter.LetterData {
    private String interUserCode;
    private String userName;
    private String url;
    private String rollName;

    public String getInterUserCode() {
        return interUserCode;
    }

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
