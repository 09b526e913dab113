/*
 * Carries a home page layout: a list of Module blocks, plus flags and settings for a
 * recent-activity area and a create button. Each Module names its layout in moduleType and holds
 * two item lists. Normal items sit directly in one list; rowBased rows each wrap further
 * NormalModuleItem entries, so both layouts end in the same item type. A NormalModuleItem holds an
 * icon, a navigation URL, web view display strings and ModuleFieldItem corner fields. All flags,
 * sizes, counts and colours are Strings, so readers must parse them and handle null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class FMSHomePageInfo {

    /**
     * 是否显示news等消息类支撑工作区块 1显示,0不显示
     */
    private String                 isShowRecentWorkActivityList;

    /**
     * 模块
     */
    private List<Module>           moduleList;

    /**
     * Null until set. The getter returns the same list reference the setter received, with no copy
     * and no empty default.
     */
    private List<KeyValueBean>     createWorkNoteMenuSettingList;
    /**
     * 是否显示记一笔按钮
     */
    private String                 isShowCreateWorkNoteBtn;
    /**
     * Stored independently of the other lists; nothing here relates its entries to the modules or
     * to the create button flag.
     */
    private List<TimeCycleSettingBean>     timeCycleSettingList;

    public List<Module> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<Module> moduleList) {
        this.moduleList = moduleList;
    }

    /**
     * Returns the flag untouched. A comparison with the "1" or "0" from its field comment, and any
     * null handling, must be done by the caller.
     */
    public String getIsShowRecentWorkActivityList() {
        return isShowRecentWorkActivityList;
    }

    public List<TimeCycleSettingBean> getTimeCycleSettingList() {
        return timeCycleSettingList;
    }

    public void setTimeCycleSettingList(List<TimeCycleSettingBean> timeCycleSettingList) {
        this.timeCycleSettingList = timeCycleSettingList;
    }

    public void setIsShowRecentWorkActivityList(String isShowRecentWorkActivityList) {
        this.isShowRecentWorkActivityList = isShowRecentWorkActivityList;
    }

    /**
     * Raw string flag with no default. A null, or any value other than the documented codes,
     * passes through unchanged.
     */
    public String getIsShowCreateWorkNoteBtn() {
        return isShowCreateWorkNoteBtn;
    }

    public void setIsShowCreateWorkNoteBtn(String isShowCreateWorkNoteBtn) {
        this.isShowCreateWorkNoteBtn = isShowCreateWorkNoteBtn;
    }

    public List<KeyValueBean> getCreateWorkNoteMenuSettingList() {
        return createWorkNoteMenuSettingList;
    }

    public void setCreateWorkNoteMenuSettingList(List<KeyValueBean> createWorkNoteMenuSettingList) {
        this.createWorkNoteMenuSettingList = createWorkNoteMenuSettingList;
    }




    /**
     * moduleType names which list a reader should use, but both lists are independent fields. This
     * class neither clears the unused list nor checks that the matching one is set, so a Module
     * can carry both or neither.
     */
    public static class Module {

        /**
         * module 的类型
         * 取值：normal/rowBased
         * normal表示普通的横向为1，纵向为4的模块，rowBased表示可以多行跟多列的模块
         */
        private String                  moduleType;

        /**
         * 当 moduleType 为 normal 的情况下 列表项
         */
        private List<NormalModuleItem>  normalModuleItemList;
        /**
         * 当 moduleType 为  rowBased 的情况下 列表项
         */
        private List<RowBaseModuleItem> rowBasedModuleItemList;
        /**
         * 模块title
         */
        private String                  moduleTitle;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        /**
         * Returned as stored; values other than normal and rowBased are not rejected, so callers
         * need a branch for unknown types and for null.
         */
        public String getModuleType() {
            return moduleType;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public List<NormalModuleItem> getNormalModuleItemList() {
            return normalModuleItemList;
        }

        public void setNormalModuleItemList(List<NormalModuleItem> normalModuleItemList) {
            this.normalModuleItemList = normalModuleItemList;
        }

        public List<RowBaseModuleItem> getRowBasedModuleItemList() {
            return rowBasedModuleItemList;
        }

        public void setRowBasedModuleItemList(List<RowBaseModuleItem> rowBasedModuleItemList) {
            this.rowBasedModuleItemList = rowBasedModuleItemList;
        }

    }

    /**
     * normal模块列表项
     */
    public static class NormalModuleItem {

        /**
         * 标题
         */
        private String               title;
        /**
         * icon的url地址
         */
        private String               iconUrl;
        /**
         * 跳转的url地址
         */
        private String               navgateUrl;

        //web页相关
        /**
         * webView标题
         */
        private String               webViewTitle;

        /**
         * 标题字体颜色
         */
        private String               webViewTitleForeColor;
        /**
         * 是否显示标题栏
         * 1显示 0不显示
         */
        private String               webViewIsShowTitleBar;
        /**
         * 是否显示关闭按钮 1 显示  0不显示
         */
        private String               webViewIsShowCloseBtn;
        /**
         * webView状态栏与标题栏背景色
         */
        private String               webViewStatusAndTitleBackgroundColor;
        /**
         * webView状态栏与标题栏前景
         */
        private String               webViewStatusForeColor;

        /**
         * 右下角字段们
         */
        private List<ModuleFieldItem> fieldList;

        /**
         * 图标高度px
         */
        private String                  iconHeightPx;

        /**
         * 图标宽度
         */
        private String                  iconWidthPx;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getNavgateUrl() {
            return navgateUrl;
        }

        public void setNavgateUrl(String navgateUrl) {
            this.navgateUrl = navgateUrl;
        }

        public String getWebViewTitle() {
            return webViewTitle;
        }

        public void setWebViewTitle(String webViewTitle) {
            this.webViewTitle = webViewTitle;
        }

        public String getWebViewTitleForeColor() {
            return webViewTitleForeColor;
        }

        public void setWebViewTitleForeColor(String webViewTitleForeColor) {
            this.webViewTitleForeColor = webViewTitleForeColor;
        }

        /**
         * Returned as stored. The 1 and 0 codes from the field comment are not enforced, so null
         * or any other text reaches the caller.
         */
        public String getWebViewIsShowTitleBar() {
            return webViewIsShowTitleBar;
        }

        public void setWebViewIsShowTitleBar(String webViewIsShowTitleBar) {
            this.webViewIsShowTitleBar = webViewIsShowTitleBar;
        }

        public String getWebViewIsShowCloseBtn() {
            return webViewIsShowCloseBtn;
        }

        public void setWebViewIsShowCloseBtn(String webViewIsShowCloseBtn) {
            this.webViewIsShowCloseBtn = webViewIsShowCloseBtn;
        }

        public String getWebViewStatusAndTitleBackgroundColor() {
            return webViewStatusAndTitleBackgroundColor;
        }

        public void setWebViewStatusAndTitleBackgroundColor(String webViewStatusAndTitleBackgroundColor) {
            this.webViewStatusAndTitleBackgroundColor = webViewStatusAndTitleBackgroundColor;
        }

        public String getWebViewStatusForeColor() {
            return webViewStatusForeColor;
        }

        public void setWebViewStatusForeColor(String webViewStatusForeColor) {
            this.webViewStatusForeColor = webViewStatusForeColor;
        }

        /**
         * Same list reference as was set; it may be null or empty, and both cases reach the caller
         * unchanged.
         */
        public List<ModuleFieldItem> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<ModuleFieldItem> fieldList) {
            this.fieldList = fieldList;
        }

        /**
         * Named for pixels but held as a String. A reader must parse it, and a null or non-numeric
         * value is not caught here; the same holds for the width below.
         */
        public String getIconHeightPx() {
            return iconHeightPx;
        }

        public void setIconHeightPx(String iconHeightPx) {
            this.iconHeightPx = iconHeightPx;
        }

        public String getIconWidthPx() {
            return iconWidthPx;
        }

        public void setIconWidthPx(String iconWidthPx) {
            this.iconWidthPx = iconWidthPx;
        }
    }

    /**
     * 每一行的属性
     */
    public static class RowBaseModuleItem {
        /**
         * 行的title
         */
        private String                rowTitle;
        /**
         * 行item数量
         */
        private String                rowItemsCount;
        /**
         * 列表项
         */
        private List<NormalModuleItem> moduleItemList;

        /**
         * A String that is never compared with the size of moduleItemList, so the two can
         * disagree; for example, "4" may sit beside a list of three items.
         */
        public String getRowItemsCount() {
            return rowItemsCount;
        }

        public void setRowItemsCount(String rowItemsCount) {
            this.rowItemsCount = rowItemsCount;
        }

        public String getRowTitle() {
            return rowTitle;
        }

        public void setRowTitle(String rowTitle) {
            this.rowTitle = rowTitle;
        }

        /**
         * Reuses NormalModuleItem, so every row item carries the same icon, URL, web view and
         * field-list data as an item in a normal module.
         */
        public List<NormalModuleItem> getModuleItemList() {
            return moduleItemList;
        }

        public void setModuleItemList(List<NormalModuleItem> moduleItemList) {
            this.moduleItemList = moduleItemList;
        }
    }

    /**
     *  right bottom items
     */
    public static class ModuleFieldItem{
        /**
         * fieldCode
         */
        private String fieldCode;

        /**
         * "text": "999",
         */
        private String text;

        /**
         * "foreColor": "FFA600"
         */
        private String foreColor;

        public String getFieldCode() {
            return fieldCode;
        }

        public void setFieldCode(String fieldCode) {
            this.fieldCode = fieldCode;
        }

        /**
         * Held as a String even for numeric content such as the sample in its field comment, so it
         * is passed on as is with no number formatting here.
         */
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Stored as given. The sample in the field comment has no leading '#', and this class
         * neither adds one nor validates the hex digits.
         */
        public String getForeColor() {
            return foreColor;
        }

        public void setForeColor(String foreColor) {
            this.foreColor = foreColor;
        }
    }
}
