/*
 * Extends MyResult with itself as type argument and adds one ContactRankItem list, stored and
 * returned by reference.
 */
package com.alnorix.family.models;

import com.alnorix.family.tools.multitype.ContactRankItem;
import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class ClubContact extends MyResult<ClubContact> {

    /**
     * The field name starts with get, so its accessors read getGet and setGet.
     */
    private List<ContactRankItem> getSubsyDeptListOutputListBeanList;

    public List<ContactRankItem> getGetSubsyDeptListOutputListBeanList() {
        return getSubsyDeptListOutputListBeanList;
    }

    public void setGetSubsyDeptListOutputListBeanList(List<ContactRankItem> getSubsyDeptListOutputListBeanList) {
        this.getSubsyDeptListOutputListBeanList = getSubsyDeptListOutputListBeanList;
    }
}
