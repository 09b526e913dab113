/*
 * Carries a recent-work response: a list of time cycle settings, a list of work items, and a count
 * held as a string. Each RecentWorkItemBean becomes one row in DailyActionHolder. That holder
 * chooses between a spacer and a content row by item type, parses the line-count strings into
 * max-lines limits, and opens the item's H5 URL when the row is tapped. Every field is a string,
 * so numeric values are parsed only where they are used.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class RecentWorkBean {

    private List<TimeCycleSettingBean> timeCycleSettingList;
    /**
     * Each element becomes one DailyActionHolder row, spacer rows included.
     */
    private List<RecentWorkItemBean> recentWorkActivityListList;
    /**
     * Stored as text, and nothing here parses it.
     */
    private String dataCount;

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public List<TimeCycleSettingBean> getTimeCycleSettingList() {
        return timeCycleSettingList;
    }

    public void setTimeCycleSettingList(List<TimeCycleSettingBean> timeCycleSettingList) {
        this.timeCycleSettingList = timeCycleSettingList;
    }

    public List<RecentWorkItemBean> getRecentWorkActivityListList() {
        return recentWorkActivityListList;
    }

    public void setRecentWorkActivityListList(List<RecentWorkItemBean> recentWorkActivityListList) {
        this.recentWorkActivityListList = recentWorkActivityListList;
    }

    /**
     * One entry in the recent-work list, rendered by DailyActionHolder.
     */
    public static class RecentWorkItemBean {
        /**
         * The value "Space" makes DailyActionHolder show only a spacer and ignore every other
         * field.
         */
        private String itemType;
        private String title;
        private String body;
        /**
         * Parsed as an int to limit the title's lines. A null or non-numeric value is silently
         * skipped by the holder. bodyLines below is handled the same way for the body.
         */
        private String titleLines;
        private String bodyLines;
        /**
         * DailyActionHolder opens this URL on click only when it is non-empty.
         */
        private String h5Url;
        private String sortId;
        private String avatorUrl;
        private String avatorName;
        /**
         * Shown as is in the day text view, next to yearMonth.
         */
        private String date;
        private String yearMonth;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getBodyLines() {
            return bodyLines;
        }

        public void setBodyLines(String bodyLines) {
            this.bodyLines = bodyLines;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getSortId() {
            return sortId;
        }

        public void setSortId(String sortId) {
            this.sortId = sortId;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleLines() {
            return titleLines;
        }

        public void setTitleLines(String titleLines) {
            this.titleLines = titleLines;
        }

        public String getAvatorUrl() {
            return avatorUrl;
        }

        public void setAvatorUrl(String avatorUrl) {
            this.avatorUrl = avatorUrl;
        }

        public String getAvatorName() {
            return avatorName;
        }

        public void setAvatorName(String avatorName) {
            this.avatorName = avatorName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
