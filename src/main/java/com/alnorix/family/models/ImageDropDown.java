/*
 * A fixed dropdown entry: a label, an int icon value and the Action for the entry, all set once by
 * the constructor with no setters.
 */
package com.alnorix.family.models;

public class ImageDropDown {
    private String itemName;
    private int icon;
    private Action action;

    public String getItemName() {
        return itemName;
    }

    public int getIcon() {
        return icon;
    }

    public Action getAction() {
        return action;
    }

    public ImageDropDown(String itemName, int icon, Action action) {
        this.itemName = itemName;
        this.icon = icon;
        this.action = action;
    }
}
