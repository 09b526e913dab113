/*
 * Holds one roll group: its code, description and name, plus the InterUserBaseBean users in it.
 * ContactRankItemViewBinder shows rollName as a selectable row. The list getter returns the stored
 * List itself, so callers share that instance.
 */
package com.alnorix.family.tools.multitype;

import java.util.List;

public class ContactRankItem {
    private String rollCode;
    private String rollDesc;
    private String rollName;
    private List<InterUserBaseBean> mstInterUserBaseEntityList;

    public String getRollCode() {
        return rollCode;
    }

    public void setRollCode(String rollCode) {
        this.rollCode = rollCode;
    }

    public String getRollDesc() {
        return rollDesc;
    }

    public void setRollDesc(String rollDesc) {
        this.rollDesc = rollDesc;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public List<InterUserBaseBean> getMstInterUserBaseEntityList() {
        return mstInterUserBaseEntityList;
    }

    public void setMstInterUserBaseEntityList(List<InterUserBaseBean> mstInterUserBaseEntityList) {
        this.mstInterUserBaseEntityList = mstInterUserBaseEntityList;
    }
}
