/*
 * A region with its id and name and its child CityBean entries, each child also holding a parent
 * id. Both levels have setters, so they can be built in code as well as read.
 */
package com.alnorix.family.models;

import java.util.List;

public class ProvBean {
    private String regionId;
    private String regionName;
    /**
     * No list is created here, so the children stay null until set.
     */
    private List<CityBean> cfgRegionEntityList;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<CityBean> getCfgRegionEntityList() {
        return cfgRegionEntityList;
    }

    public void setCfgRegionEntityList(List<CityBean> cfgRegionEntityList) {
        this.cfgRegionEntityList = cfgRegionEntityList;
    }

    /**
     * A child region: id and name with getters and setters, plus a parent id that is only set
     * here.
     */
    public static class CityBean {
        private String regionId;
        private String regionName;
        private String parentId;

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
