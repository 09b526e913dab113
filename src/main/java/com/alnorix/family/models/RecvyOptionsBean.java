/*
 * One option group: a title, a description, canShow and multiple-choice flags and the submit key,
 * all strings, plus its items. Items implement LetterAdapter.LetterData and compare by value, so
 * list operations such as contains or remove match items by value alone.
 */
package com.alnorix.family.models;

import com.alnorix.postpartum.adapter.LetterAdapter;
import java.util.List;

public class RecvyOptionsBean {
    private String title;
    private String describe;
    private String canShow;
    private String isMultipleChoice;
    private String submitKey;
    private List<RecvyOptionsItemBean> items;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCanShow() {
        return canShow;
    }

    public String getIsMultipleChoice() {
        return isMultipleChoice;
    }

    public String getSubmitKey() {
        return submitKey;
    }

    public List<RecvyOptionsItemBean> getItems() {
        return items;
    }

    /**
     * Shown in the member chooser: the name is the label, and items with the same value count as the same choice.
     */
    public static class RecvyOptionsItemBean implements LetterAdapter.LetterData {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * Items have no icon or grade: both LetterData methods return null.
         */
        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getGrade() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            // Only value counts: items named "A" and "B" that both have value "1" are equal, while
            // an item whose value is null equals no item, itself included.
            if (o instanceof RecvyOptionsItemBean && value != null) {
                return value.equals(((RecvyOptionsItemBean) o).getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash follows value, so equal items share a hash; a null value hashes to 0.
            return value == null ? 0 : value.hashCode();
        }
    }
}
