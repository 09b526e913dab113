/*
 * Describes a two-layer filter set: FilterTabBean entries for the upper tabs and FilterMenuBean
 * entries for the lower menu. Each menu holds a tree of FilterGroupBean nodes that nest through
 * their own items list, with no depth limit set here. Each node carries a submitKey, a value and a
 * checked flag. FilterGroupBean implements SimpleCheckBox.CheckData, exposing title as content and
 * value as identity. Its checked flag is reachable through two accessor pairs, so the same state
 * can be read under either name.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.List;

public class DynamicFilterBean {


    /**
     * Both lists stay null until set, and the getters return the stored reference unchanged, so
     * callers must handle null as well as empty.
     */
    private List<FilterTabBean>  contentFilterList;
    private List<FilterMenuBean> toolbarFilterList;

    /**
     * 上层筛选tab
     */
    public List<FilterTabBean> getContentFilterList() {
        return contentFilterList;
    }

    public void setContentFilterList(List<FilterTabBean> contentFilterList) {
        this.contentFilterList = contentFilterList;
    }

    /**
     * 下层筛选menu
     */
    public List<FilterMenuBean> getToolbarFilterList() {
        return toolbarFilterList;
    }

    public void setToolbarFilterList(List<FilterMenuBean> toolbarFilterList) {
        this.toolbarFilterList = toolbarFilterList;
    }

    public static class FilterTabBean {
        /**
         * 筛选tab名称
         */
        private String title;
        /**
         * 筛选服务端值
         */
        private String value;
        /**
         * Kept per tab beside value; this class stores both as given and never combines them into
         * a request parameter.
         */
        private String submitKey;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSubmitKey() {
            return submitKey;
        }

        public void setSubmitKey(String submitKey) {
            this.submitKey = submitKey;
        }
    }

    public static class FilterMenuBean {
        /**
         * 筛选类型
         * 取值：single和multi 表示单选 多选
         * 如果为空则不需要单选或者多选 只需要单纯收起menu掉接口即可
         */
        private String filterType;
        /**
         * 筛选标题
         */
        private String title;
        /**
         * Each menu has its own submitKey and filterType, and every FilterGroupBean beneath it
         * repeats both fields. Nothing here keeps the menu and its nodes in step.
         */
        private String submitKey;
        /**
         * 每一项的归属
         * 取值：一级嵌套/二级嵌套
         *  */
        private List<FilterGroupBean> items;


        public String getFilterType() {
            return filterType;
        }

        public void setFilterType(String filterType) {
            this.filterType = filterType;
        }

        public String getSubmitKey() {
            return submitKey;
        }

        public void setSubmitKey(String submitKey) {
            this.submitKey = submitKey;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<FilterGroupBean> getItems() {
            return items;
        }

        public void setItems(List<FilterGroupBean> items) {
            this.items = items;
        }
    }

    public static class FilterGroupBean implements SimpleCheckBox.CheckData {

        /**
         * 筛选类型
         * 取值：single和multi 表示单选 多选
         * 如果为空则不需要单选或者多选 只需要单纯收起menu掉接口即可
         */
        private String             filterType;
        /**
         * 分组名称
         */
        private String             groupName;
        /**
         * 提交key
         */
        private String             submitKey;
        /**
         * 标题
         */
        private String             title;
        private String             value;

        /**
         * Starts false. The isChecked/setChecked pair and the CheckData pair isCheck/setCheck read
         * and write this one field, so a change made through either pair is seen by both.
         */
        private boolean isChecked = false;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * 子项
         */
        private List<FilterGroupBean> items;

        public String getFilterType() {
            return filterType;
        }

        public void setFilterType(String filterType) {
            this.filterType = filterType;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getSubmitKey() {
            return submitKey;
        }

        public void setSubmitKey(String submitKey) {
            this.submitKey = submitKey;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<FilterGroupBean> getItems() {
            return items;
        }

        public void setItems(List<FilterGroupBean> items) {
            this.items = items;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * 如果没有子节点 则group名称为显示的标题
         */
        public String getShowTitle(){
            // Falls back only when title is null or empty; items is never consulted. Example:
            // title "" with groupName "Area" returns "Area". Title "Near" returns "Near" whatever
            // groupName holds. A null title with a null groupName returns null.
            if(title!=null&&title.length()>0){
                return title;
            }else{
                return groupName;
            }
        }

        @Override
        public String getContent() {
            // Returns the raw title, not getShowTitle. A node with an empty or null title
            // therefore yields empty or null content, even when getShowTitle would show the group
            // name.
            return title;
        }

        @Override
        public String getIdentity() {
            // Identity is the value string, which may be null. Two nodes with equal values report
            // the same identity.
            return value;
        }

        @Override
        public boolean isCheck() {
            return isChecked;
        }

        @Override
        public void setCheck(boolean check) {
            this.isChecked = check;
        }

        @Override
        public boolean isEnable() {
            // Always true, and setEnable below ignores its argument, so every node reports itself
            // enabled whatever is passed in.
            return true;
        }

        @Override
        public void setEnable(boolean enable) {

        }
    }


}
