package com.alnorix.family.fetures.clubhouse.bean;

/**
 * A menu entry: its name, icon and the address it opens.
 */
public class KeyValueBean {

    private String name;
    private String iconUrl;
    private String value;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getValue() {
        return value;
    }
}
