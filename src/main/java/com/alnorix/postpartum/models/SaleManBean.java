package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.LetterAdapter;

/**
 * A sales person in the member chooser: the icon comes from url, the name from userName and the grade
 * from rollName. Two entries are the same person when their interUserCode values match.
 */
public class SaleManBean implements LetterAdapter.LetterData {
    private String interUserCode;
    private String userName;
    private String mobNum;
    private String url;
    private String rollName;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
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

    @Override
    public boolean equals(Object o) {
        if (o instanceof SaleManBean && ((SaleManBean) o).getInterUserCode() != null && interUserCode != null) {
            return interUserCode.equalsIgnoreCase(((SaleManBean) o).getInterUserCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return interUserCode == null ? 0 : interUserCode.toLowerCase().hashCode();
    }
}
