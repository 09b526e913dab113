/*
 * Shows one filter condition as a SimpleCheckBox grid configured from a builder. newInstance
 * stores the builder as JSON in the arguments, and initView parses it back into a fresh copy, so
 * later changes to the original builder do not reach the fragment. initView then copies width,
 * spacing, columns, item height, text size, item layout and the condition's items onto the
 * checkbox. getConditionCode and getDatas read that copy, so they work only after initView has
 * run.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.bean.FilterConditionBean;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 通用筛选选择
 */
public class CommonMmatronFilterFragment extends BaseFragment {
    /**
     * Argument key under which the builder's JSON is stored.
     */
    private static final String FILTER_DATA = "filter_data";
    /**
     * Null until initView parses the arguments.
     */
    private CommonMmatronFilterBuilder filterData;
    @BindView(R.id.scb)
    SimpleCheckBox scb;

    public static CommonMmatronFilterFragment newInstance(CommonMmatronFilterBuilder builder) {
        Bundle args = new Bundle();
        CommonMmatronFilterFragment fragment = new CommonMmatronFilterFragment();
        // Gson writes the builder's private fields, including data, so everything initView needs
        // must be set before this call.
        args.putString(FILTER_DATA, GsonUtils.toJson(builder));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_common_mmatron_filter;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        // Expects arguments created by newInstance; a fragment built another way has no
        // FILTER_DATA string to parse.
        filterData = GsonUtils.fromJson(getArguments().getString(FILTER_DATA), CommonMmatronFilterBuilder.class);
        // A width of 0 or less keeps the width from the layout; only a positive value overrides
        // it.
        if (filterData.getWidth() > 0) {
            ViewGroup.LayoutParams layoutParams = scb.getLayoutParams();
            layoutParams.width = filterData.getWidth();
            scb.setLayoutParams(layoutParams);
        }
        // Selection mode comes from the condition data, not from a builder setter; see isSingle.
        scb.setSingle(filterData.isSingle());
        scb.setCancelAbel(filterData.isCancelable());
        scb.sethSpace(filterData.gethSpace());
        scb.setvSpace(filterData.getvSpace());
        scb.setColumn(filterData.getColumn());
        scb.setItemHeight(filterData.getItemHeight());
        // Order type is fixed at 0 here and is not carried by the builder.
        scb.setOrderType(0);
        scb.setTextSize(filterData.getTextSize());
        scb.setResId(filterData.getLayout());
        // The nested class's private data field is readable from the outer class; it must be
        // non-null here.
        scb.setDatas(filterData.data.getFilterItemBeanList());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    public String getConditionCode() {
        return filterData.getConditionCode();
    }

    public FilterConditionBean getDatas() {
        return filterData.getData();
    }

    /**
     * Options for one filter section. Each setter returns this, so calls can be chained before the
     * builder is passed to newInstance.
     */
    public static class CommonMmatronFilterBuilder {
        private FilterConditionBean data;

        /**
         * 单选
         */
        private boolean isSingle;

        /**
         * 是否能取消
         */
        private boolean isCancelable;

        /**
         * 水平间距
         */
        private int hSpace;

        /**
         * 竖直间距
         */
        private int vSpace;

        /**
         * 列数
         */
        private int column;
        /**
         * 宽度
         */
        private int width;

        /**
         * 条目高度
         */
        private int itemHeight;

        /**
         * 字体大小
         */
        private int textSize;

        /**
         * 布局
         */
        private int layout;

        /**
         * 分类id
         */
        private String conditionCode;

        public int getLayout() {
            return layout;
        }

        public CommonMmatronFilterBuilder setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        public String getConditionCode() {
            return conditionCode;
        }

        public CommonMmatronFilterBuilder setConditionCode(String conditionCode) {
            this.conditionCode = conditionCode;
            return this;
        }

        /**
         * Single mode unless the condition's isMultiple value is exactly "1". A value of "1" gives
         * false, while "0", any other text or null gives true. This throws if data was never set.
         */
        public boolean isSingle() {
            return !"1".equals(data.getIsMultiple());
        }


        public boolean isCancelable() {
            return isCancelable;
        }

        /**
         * Passed to the checkbox through setCancelAbel in initView.
         */
        public CommonMmatronFilterBuilder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        public int gethSpace() {
            return hSpace;
        }

        public CommonMmatronFilterBuilder sethSpace(int hSpace) {
            this.hSpace = hSpace;
            return this;
        }

        public int getvSpace() {
            return vSpace;
        }

        public CommonMmatronFilterBuilder setvSpace(int vSpace) {
            this.vSpace = vSpace;
            return this;
        }

        public int getColumn() {
            return column;
        }

        public CommonMmatronFilterBuilder setColumn(int column) {
            this.column = column;
            return this;
        }

        public int getWidth() {
            return width;
        }

        public CommonMmatronFilterBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public CommonMmatronFilterBuilder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        public int getTextSize() {
            return textSize;
        }

        public CommonMmatronFilterBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * In the fragment this is the parsed copy, so getDatas returns the same bean whose items
         * initView listed.
         */
        public FilterConditionBean getData() {
            return data;
        }

        public CommonMmatronFilterBuilder setData(FilterConditionBean data) {
            this.data = data;
            return this;
        }
    }

}
