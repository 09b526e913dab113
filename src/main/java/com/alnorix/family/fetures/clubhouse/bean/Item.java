/*
 * A node of a region tree: a region id, its parent's id, a display name and a list of child nodes.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * A region of the region chooser and its child regions.
 */
public class Item {

    private String regionId;
    private String parentId;
    private String name;
    /**
     * A public field, so callers may read it directly. It stays null until setItems is called.
     */
    public List<Item> items;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
