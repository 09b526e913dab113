/*
 * Response type for the shortcut list request: MyResult wraps a list of DataBean entries, each a
 * plain string holder for a resource code, its name, a type code and a selection flag. CoreService
 * groups these entries by type code and matches them by resource code.
 */
package com.alnorix.family.common.main.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class ShortcutListBean extends MyResult<List<ShortcutListBean.DataBean>> {

    public static class DataBean {
        private String isSelected;
        private String resoCode;
        private String resoName;
        /**
         * Grouping key: CoreService compares it with four fixed type codes and drops entries that
         * match none of them.
         */
        private String scTypeCode;


        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public String getResoCode() {
            return resoCode;
        }

        public void setResoCode(String resoCode) {
            this.resoCode = resoCode;
        }

        public String getResoName() {
            return resoName;
        }

        public void setResoName(String resoName) {
            this.resoName = resoName;
        }

        public String getScTypeCode() {
            return scTypeCode;
        }

        public void setScTypeCode(String scTypeCode) {
            this.scTypeCode = scTypeCode;
        }
    }
}
