/*
 * Carries one person's code, mobile number, role name, icon URL and display name, and presents
 * them to LetterAdapter through LetterData. Equality depends only on the code.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.LetterAdapter;

public class MmtronBean implements LetterAdapter.LetterData {
    private String interUserCode;
    private String mobNum;
    private String rollName;
    private String url;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;

    /**
     * The LetterData getters reuse stored fields: the icon is url, the name is userName and the
     * grade is rollName.
     */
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

    /**
     * Two beans are equal only when both codes are non-null and match ignoring case, so "ab12"
     * equals "AB12". If either code is null the result is false, even for a bean compared with
     * itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MmtronBean && ((MmtronBean) o).getInterUserCode() != null && interUserCode != null) {
            return interUserCode.equalsIgnoreCase(((MmtronBean) o).getInterUserCode());
        } else {
            return false;
        }
    }
}
