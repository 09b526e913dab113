/*
 * A dropdown entry with a label, an Action and a map of extra values.
 */
package com.alnorix.family.models;

import java.util.HashMap;
import java.util.Map;

public class SimpleDropDown {
    private String itemName;
    private Action action;
    /**
     * extra starts as an empty HashMap and has no setter, so it is never null; getExtra returns
     * this same map, and callers add values through it.
     */
    private Map<String, Object> extra = new HashMap<>();

    public String getItemName() {
        return itemName;
    }

    public Action getAction() {
        return action;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public SimpleDropDown(String itemName, Action action) {
        this.itemName = itemName;
        this.action = action;
    }
}
