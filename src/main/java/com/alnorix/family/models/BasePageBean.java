/*
 * A generic page of results holding the item list of type T, filter label counts, a total list of
 * the same label type, a tips text and pageInfo. Because pageInfo is itself a BasePageBean<T>, a
 * page can nest another page with its own list and counts.
 */
package com.alnorix.family.models;

import java.util.List;

public class BasePageBean<T> {
    private List<T> list;
    private List<FilterLabelCount> filterLabelCountList;
    private List<FilterLabelCount> total;
    private String tips;
    private BasePageBean<T> pageInfo;

    public List<T> getList() {
        return list;
    }

    public List<FilterLabelCount> getFilterLabelCountList() {
        return filterLabelCountList;
    }

    public List<FilterLabelCount> getTotal() {
        return total;
    }

    public String getTips() {
        return tips;
    }

    public BasePageBean<T> getPageInfo() {
        return pageInfo;
    }

    /**
     * One filter label: the key to submit, the value shown and its count, the count kept as a
     * string.
     */
    public static class FilterLabelCount {
        private String submitKey;
        private String value;
        private String count;

        public String getSubmitKey() {
            return submitKey;
        }

        public String getValue() {
            return value;
        }

        public String getCount() {
            return count;
        }
    }
}
