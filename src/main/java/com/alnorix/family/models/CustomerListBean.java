/*
 * Groups a String count, a String isJiGuo value and a CustomerBeanV2 list, all stored and returned
 * as given.
 */
package com.alnorix.family.models;

import java.util.List;

public class CustomerListBean {

    /**
     * count is text, and nothing here checks it against the list's size.
     */
    private String count;  //总数 count

    private String isJiGuo;

    private List<CustomerBeanV2> getUserInfoSubList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIsJiGuo() {
        return isJiGuo;
    }

    public void setIsJiGuo(String isJiGuo) {
        this.isJiGuo = isJiGuo;
    }

    public List<CustomerBeanV2> getGetUserInfoSubList() {
        return getUserInfoSubList;
    }

    public void setGetUserInfoSubList(List<CustomerBeanV2> getUserInfoSubList) {
        this.getUserInfoSubList = getUserInfoSubList;
    }
}
