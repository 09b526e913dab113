/*
 * A region with its id, parent id and name, and children of type ChildrenBean with the same three
 * fields. The tree has two levels, because children hold no list of their own.
 */
package com.alnorix.family.models;

import java.util.List;

public class RegionBean {
    private String regionId;
    private String parentId;
    private String regionName;
    private List<ChildrenBean> children;

    public String getRegionId() {
        return regionId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRegionName() {
        return regionName;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String regionId;
        private String parentId;
        private String regionName;

        public String getRegionId() {
            return regionId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
