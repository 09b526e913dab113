/*
 * Holds the details of one care service record: a start time string, a marker for whether the
 * record concerns the baby or the mother, and an ordered list of name and value rows. Each row
 * also carries the text color for its value, so a screen can draw the list from this object alone.
 * All fields are plain strings or a list, set and read through accessors with no checks.
 */
package com.alnorix.family.models;

import java.util.List;

public class NcareDetailBean {
    private String ncareTime;             //母嬰服務啟用時間
    private String babyOrMom;             //是寶寶還是媽咪
    /**
     * Stays null until setDetailList is called; the setter keeps the given reference, so later
     * changes to that list show through getDetailList.
     */
    private List<NcareDetailItemBean> detailList;

    public String getNcareTime() {
        return ncareTime;
    }

    public void setNcareTime(String ncareTime) {
        this.ncareTime = ncareTime;
    }

    public String getBabyOrMom() {
        return babyOrMom;
    }

    public void setBabyOrMom(String babyOrMom) {
        this.babyOrMom = babyOrMom;
    }

    public List<NcareDetailItemBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<NcareDetailItemBean> detailList) {
        this.detailList = detailList;
    }

    public static class NcareDetailItemBean {
        private String itemName;     //服務項目名稱
        private String itemValue;    //項目對應的值
        private String itemValueColor; //項目值的字體色彩

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public String getItemValueColor() {
            return itemValueColor;
        }

        public void setItemValueColor(String itemValueColor) {
            this.itemValueColor = itemValueColor;
        }
    }

}
