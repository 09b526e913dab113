/*
 * Mutable TabBean built from plain fields; its extend and sub-tab lists hold DefaultTabBean items,
 * and the getters return those same list objects through the wider TabBean list types.
 */
package com.alnorix.family.common.utils.tab;

import java.util.List;

/**
 * Plain TabBean holder. setTitle writes the name field that getTitle returns.
 */
public class DefaultTabBean implements TabBean {
    private String name;
    private String code;
    private String tag;
    private List<DefaultTabBean> extendList;
    private List<DefaultTabBean> subTabList;

    public void setTitle(String title) {
        this.name = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A tab with its code and title.
     */
    public static DefaultTabBean buildTabBean(String code, String title) {
        // Tag and both lists stay null, so a holder on this bean reports no sub-tabs and no extend
        // items, and a click selects the tab directly.
        DefaultTabBean bean = new DefaultTabBean();
        bean.setCode(code);
        bean.setTitle(title);
        return bean;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setExtendList(List<DefaultTabBean> extendList) {
        this.extendList = extendList;
    }

    public void setSubTabList(List<DefaultTabBean> subTabList) {
        this.subTabList = subTabList;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public List<? extends TabBean> getExtendList() {
        return extendList;
    }

    @Override
    public List<? extends TabBean> getSubTabList() {
        return subTabList;
    }
}
