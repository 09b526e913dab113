/*
 * Adapts a title and two icon ints to CustomTabEntity so the tab layout can read them through its
 * three getters.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the tab bar: title and its two icons.
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * Values are fixed at construction and no setters exist, so changing a tab means building a
     * new entity.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
