/*
 * A survey section: a title, a risk text and a list of DataSurveyDetailBean.DescriptionBean items,
 * with getters only.
 */
package com.alnorix.family.models;

import java.util.List;

public class SurveyBean {
    private String title;
    private String risk;
    private List<DataSurveyDetailBean.DescriptionBean> itemList;

    public String getTitle() {
        return title;
    }

    public String getRisk() {
        return risk;
    }

    public List<DataSurveyDetailBean.DescriptionBean> getItemList() {
        return itemList;
    }
}
