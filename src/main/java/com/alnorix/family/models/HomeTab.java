/*
 * A home screen module with a code, name, type and display index, holding child Moudle entries
 * that have the same fields plus an icon URL.
 */
package com.alnorix.family.models;

import java.util.List;

public class HomeTab {
    private String moduleCode;
    private String moduleName;
    private String moduleType;
    /**
     * showIndex is an Integer and may be null; unboxing a null Integer throws
     * NullPointerException.
     */
    private Integer showIndex;
    private List<Moudle> moudles;

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public Integer getShowIndex() {
        return showIndex;
    }

    public List<Moudle> getMoudles() {
        return moudles;
    }

    /**
     * A child module: the same fields as its parent module, plus iconUrl.
     */
    public static class Moudle {
        private String moduleCode;
        private String moduleName;
        private String moduleType;
        private String iconUrl;
        private Integer showIndex;

        public String getModuleCode() {
            return moduleCode;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public Integer getShowIndex() {
            return showIndex;
        }
    }
}
