/*
 * Holds a dispatch price result as a nested, mutable tree. At the top are a total and a
 * difference, both floats. Below them is a list of per-Mmatron entries, each with its own list of
 * cost lines holding a name, a description, a price and detail strings. Every accessor reads or
 * writes its field directly, with no defaulting or validation. A list passed to a setter is kept
 * by reference, and a list that was never set stays null. The top-level prices are float, while
 * the nested dispatchPrice and costPrice are String, so combining them needs parsing.
 */
package com.alnorix.family.models;

import java.util.List;

/**
 * The float fields read 0.0f when never set, so an unset total cannot be told apart from a real
 * zero.
 */
public class DispatchPriceBean {

    /**
     * 调度费用详情
     */
    private float dispatchPrice;

    /**
     * 调度费差异
     */
    private float diffDispatchPrice;

    /**
     * Per-entry breakdown; it is null until set, so iterate it only after a null check.
     */
    private List<MmatronDispatchPriceBean> mmatronDispatchPriceList;

    public float getDispatchPrice() {
        return dispatchPrice;
    }

    public void setDispatchPrice(float dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public float getDiffDispatchPrice() {
        return diffDispatchPrice;
    }

    public void setDiffDispatchPrice(float diffDispatchPrice) {
        this.diffDispatchPrice = diffDispatchPrice;
    }

    public List<MmatronDispatchPriceBean> getMmatronDispatchPriceList() {
        return mmatronDispatchPriceList;
    }

    public void setMmatronDispatchPriceList(List<MmatronDispatchPriceBean> mmatronDispatchPriceList) {
        this.mmatronDispatchPriceList = mmatronDispatchPriceList;
    }

    /**
     * Nested entry identified by mmatronBaseCode. Its dispatchPrice is text, unlike the float
     * field of the same name on the outer class.
     */
    public static class MmatronDispatchPriceBean {

        /**
         * 职级名称
         */
        private String mmatronName;

        /**
         * 职级
         */
        private String mmatronBaseCode;

        /**
         * 调度费
         */
        private String dispatchPrice;

        /**
         * Cost lines for this entry. The list is held by reference, so changes to the passed list
         * show through the getter.
         */
        private List<MmatronSalaryBean> mmatronSalaryList;

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getDispatchPrice() {
            return dispatchPrice;
        }

        public void setDispatchPrice(String dispatchPrice) {
            this.dispatchPrice = dispatchPrice;
        }

        public List<MmatronSalaryBean> getMmatronSalaryList() {
            return mmatronSalaryList;
        }

        public void setMmatronSalaryList(List<MmatronSalaryBean> mmatronSalaryList) {
            this.mmatronSalaryList = mmatronSalaryList;
        }
    }

    /**
     * Single cost line; costPrice is text and costDetailList holds free-form strings, both null
     * until set.
     */
    public static class MmatronSalaryBean {

        /**
         * 费用
         */
        private String costName;

        /**
         * 费用描述
         */
        private String costDesc;

        /**
         * 费用价格
         */
        private String costPrice;

        /**
         * 费用明细项目
         */
        private List<String> costDetailList;

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getCostDesc() {
            return costDesc;
        }

        public void setCostDesc(String costDesc) {
            this.costDesc = costDesc;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public List<String> getCostDetailList() {
            return costDetailList;
        }

        public void setCostDetailList(List<String> costDetailList) {
            this.costDetailList = costDetailList;
        }
    }
}
