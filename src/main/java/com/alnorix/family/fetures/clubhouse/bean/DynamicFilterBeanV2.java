/*
 * Describes a filter layout held in four lists: FilterContentBean content filters, FilterBean
 * menus, FilterBeanV2 groups that each wrap FilterBean menus, and ToobarNormalBtn buttons.
 * FilterBean menus hold trees of this class's own FilterGroupBean, so one path can run
 * FilterBeanV2, FilterBean, FilterGroupBean, then deeper FilterGroupBean levels. That
 * FilterGroupBean has the same members as the one nested in DynamicFilterBean but is a distinct
 * type, so code must name the outer class to choose. Selection lives in boolean flags; every other
 * value is a String.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.List;

public class DynamicFilterBeanV2 {

    private List<FilterContentBean> contentFilterList;
    private List<FilterBean> toolbarFilterList;

    /**
     * A second toolbar list whose entries add a grouping level above FilterBean. It is a separate
     * field from toolbarFilterList, and neither list is derived from or kept in sync with the
     * other.
     */
    private List<FilterBeanV2> toolbarFilterList2;


    /**
     * Buttons listed here sit apart from the filter trees. Each carries its own show flag as a
     * String, and the list is null until set.
     */
    private List<ToobarNormalBtn> toobarNormalBtnList;

    public List<ToobarNormalBtn> getToobarNormalBtnList() {
        return toobarNormalBtnList;
    }
    public void setToobarNormalBtnList(List<ToobarNormalBtn> toobarNormalBtnList) {
        this.toobarNormalBtnList = toobarNormalBtnList;
    }

    public List<FilterBeanV2> getToolbarFilterList2() {
        return toolbarFilterList2;
    }

    public void setToolbarFilterList2(List<FilterBeanV2> toolbarFilterList2) {
        this.toolbarFilterList2 = toolbarFilterList2;
    }

    public List<FilterContentBean> getContentFilterList() {
        return contentFilterList;
    }

    public void setContentFilterList(List<FilterContentBean> contentFilterList) {
        this.contentFilterList = contentFilterList;
    }

    public List<FilterBean> getToolbarFilterList() {
        return toolbarFilterList;
    }

    public void setToolbarFilterList(List<FilterBean> toolbarFilterList) {
        this.toolbarFilterList = toolbarFilterList;
    }

    /**
     * Nests through its own items list, so a content filter can hold child content filters, each
     * with its own count, font colour and checked flag. The depth of that nesting is not limited
     * here.
     */
    public static class FilterContentBean{
        private String submitKey;
        private String value;
        /**
         * 字段名
         */
        private String title;
        /**
         * 数量
         */
        private String count;

        /**
         * A primitive with no initializer, so it starts false. It is the only non-String scalar
         * field in FilterContentBean.
         */
        private boolean isChecked;

        private String  fontColor;

        private List<FilterContentBean> items;



        /**
         * 这指明submitKey的类型，0和1，如果是1代表使用items中的title和value来作为key
         */
        private String  filterModelType;


        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public List<FilterContentBean> getItems() {
            return items;
        }

        public void setItems(List<FilterContentBean> items) {
            this.items = items;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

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

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getFilterModelType() {
            return filterModelType;
        }

        public void setFilterModelType(String filterModelType) {
            this.filterModelType = filterModelType;
        }
    }

    /**
     * Adds a titled grouping level whose value is a String. Its items are FilterBean menus, not
     * FilterGroupBean nodes, so reaching a selectable node takes two more steps.
     */
    public static class FilterBeanV2{
        /**
         * 子列表
         */
        private List<FilterBean> items;
        /**
         * 字段名
         */
        private String title;
        /**
         * 服务端接受字段值
         */
        private String value;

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

        public List<FilterBean> getItems() {
            return items;
        }

        public void setItems(List<FilterBean> items) {
            this.items = items;
        }
    }

    /**
     * Has the same fields as DynamicFilterBean.FilterMenuBean, but its items are the
     * FilterGroupBean declared in this class rather than that one.
     */
    public static class FilterBean {
        /**
         * 筛选类型
         * 取值：single和multi 表示单选 多选
         * 如果为空则不需要单选或者多选 只需要单纯收起menu掉接口即可
         */
        private String filterType;
        /**
         * 提交参数的字段名
         */
        private String submitKey;
        /**
         * 显示的标题
         */
        private String title;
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

    /**
     * filterType is stored as given and never read by this class. Its field comment lists 0, 1 and
     * 2, while FilterBean's lists single and multi, and nothing here checks a value against either
     * set.
     */
    public static class FilterGroupBean implements SimpleCheckBox.CheckData {

        /**
         * 筛选类型
         * 取值：0,1,2 type="0"表示在Content视图中要显示的项目，不需要出现在Toolbar的筛选菜单
         * type="1"表示需要在筛选菜单中显示的项目
         * type="2"表示要在Toolbar展示的搜索按钮和排序按钮
         *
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
         * 如果是一级菜单组，则标题地方是属于这一级菜单组，如果是二级菜单组，则value就是服务端需要提交的值
         * 如果有value的情况下，title是显示给用户看的文字
         */
        private String             title;
        private String             value;

        /**
         * Starts false. isChecked/setChecked and the CheckData pair isCheck/setCheck all share
         * this field, so toggling through one pair is visible through the other.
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
            // Falls back on title being null or empty only; items is not checked, despite the
            // comment above. Example: title null with groupName "Price" returns "Price"; title
            // "Low" returns "Low".
            if(title!=null&&title.length()>0){
                return title;
            }else{
                return groupName;
            }
        }

        @Override
        public String getContent() {
            // Gives the raw title rather than getShowTitle, so a group-only node with an empty
            // title has empty or null content.
            return title;
        }

        @Override
        public String getIdentity() {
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
            // Always true. setEnable below has an empty body, so no node can be reported as
            // disabled.
            return true;
        }

        @Override
        public void setEnable(boolean enable) {

        }
    }


    /**
     * Describes one toolbar button by type, text, code and a show flag, all held as Strings. This
     * class compares none of them, so isShowBtn and btnType must be checked by their reader
     * against the codes named in the field comments.
     */
    public static class ToobarNormalBtn{

        /**
         * dateBtn  时间，workNoteBtn 记一笔
         */
        private String btnType;
        private String btnText;
        /**
         * 1代表显示 0 代表不显示
         */
        private String isShowBtn;
        /**
         * 在dateBtn的情况，指代时间范围
         */
        private String btnCode;



        public String getBtnType() {
            return btnType;
        }
        public void setBtnType(String btnType) {
            this.btnType = btnType;
        }
        public String getBtnText() {
            return btnText;
        }
        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }
        public String getIsShowBtn() {
            return isShowBtn;
        }
        public void setIsShowBtn(String isShowBtn) {
            this.isShowBtn = isShowBtn;
        }
        public String getBtnCode() {
            return btnCode;
        }
        public void setBtnCode(String btnCode) {
            this.btnCode = btnCode;
        }
    }
}
