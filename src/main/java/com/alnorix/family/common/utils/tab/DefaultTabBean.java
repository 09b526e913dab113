package com.alnorix.family.common.utils.tab;

import java.util.List;

/**
 * Plain TabBean holder. setTitle writes the name field that getTitle returns. Nothing in this
 * class assigns code.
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

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    @Override
    public List<? extends TabBean> getExtendList() {
        return extendList;
    }

    @Override
    public List<? extends TabBean> getSubTabList() {
        return subTabList;
    }
}
