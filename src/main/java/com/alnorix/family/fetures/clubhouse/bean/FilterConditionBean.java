/*
 * Holds one filter condition and its items. Each item implements SimpleCheckBox.CheckData, so the
 * checkbox widget can read and toggle the item directly. It shows the item's name as the label and
 * identifies the item by its code. The check flag lives only on the item object, so a selection
 * lasts only as long as the same item instances are kept.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.List;

/**
 * One filter condition of the nurse lists: its title, whether several items may be chosen ("1") and
 * its items.
 */
public class FilterConditionBean {

    private String name;
    private String isMultiple;
    /**
     * The items of the condition. This stays null until it is set.
     */
    private List<FilterItemBean> filterItemBeanList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(String isMultiple) {
        this.isMultiple = isMultiple;
    }

    public List<FilterItemBean> getFilterItemBeanList() {
        return filterItemBeanList;
    }

    public void setFilterItemBeanList(List<FilterItemBean> filterItemBeanList) {
        this.filterItemBeanList = filterItemBeanList;
    }

    public static class FilterItemBean implements SimpleCheckBox.CheckData {

        private String code;
        private String name;

        /**
         * Selection state, changed through setCheck. It starts false for each new item.
         */
        private boolean check;

        @Override
        public boolean isCheck() {
            return check;
        }

        @Override
        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Items are always selectable.
         */
        @Override
        public boolean isEnable() {
            return true;
        }

        @Override
        public void setEnable(boolean enable) {

        }

        @Override
        public String getContent() {
            // The name is the visible label and the code is the identity, so the label can differ
            // from the value that names the choice.
            return name;
        }

        @Override
        public String getIdentity() {
            return code;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
