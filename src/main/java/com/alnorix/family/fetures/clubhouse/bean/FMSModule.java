/*
 * Describes the join-page configuration as a list of modules. Each module is a titled group of
 * entries, and each entry has an icon, a navigation address and a badge value. Alongside the
 * modules sit the menu entries for creating a work note and two string switches. Every field has a
 * getter only, so its value arrives from outside this class, and any field may be null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * Modules of the join page: grids or report rows of entries, the create-work-note menu and two
 * display switches ("1" shows).
 */
public class FMSModule {

    private List<FMSModuleBean> moduleList;
    /**
     * Uses the nested KeyValueBean, which adds nothing to the package-level KeyValueBean, so each
     * entry carries only a name, an icon and a value.
     */
    private List<KeyValueBean> createWorkNoteMenuSettingList;
    private String isShowCreateWorkNoteBtn;
    private String isShowRecentWorkActivityList;

    public List<FMSModuleBean> getModuleList() {
        return moduleList;
    }

    public List<KeyValueBean> getCreateWorkNoteMenuSettingList() {
        return createWorkNoteMenuSettingList;
    }

    public String getIsShowCreateWorkNoteBtn() {
        return isShowCreateWorkNoteBtn;
    }

    public String getIsShowRecentWorkActivityList() {
        return isShowRecentWorkActivityList;
    }

    public static class FMSModuleBean {

        private String moduleTitle;
        private String moduleType;
        /**
         * The entries of one module. This is null if the module arrives without any.
         */
        private List<FMSModuleItemBean> moduleItemList;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public String getModuleType() {
            return moduleType;
        }

        public List<FMSModuleItemBean> getModuleItemList() {
            return moduleItemList;
        }
    }

    public static class FMSModuleItemBean {

        private String title;
        private String iconUrl;
        private String navgateUrl;
        /**
         * The badge value is a String, so the reader must parse any count and allow for null.
         */
        private String redPointValue;

        public String getTitle() {
            return title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getNavgateUrl() {
            return navgateUrl;
        }

        public String getRedPointValue() {
            return redPointValue;
        }
    }

    /**
     * A menu entry, the same as the page's KeyValueBean.
     */
    public static class KeyValueBean extends com.alnorix.family.fetures.clubhouse.bean.KeyValueBean {
    }
}
