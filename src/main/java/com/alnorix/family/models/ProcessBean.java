/*
 * One step with an int icon, an icon URL and its text; both icon fields are kept side by side.
 */
package com.alnorix.family.models;

public class ProcessBean {
    private int icon;
    private String iconUrl;
    private String text;

    public int getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }
}
