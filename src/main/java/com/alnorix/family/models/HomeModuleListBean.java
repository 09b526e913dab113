/*
 * Describes a tabbed home screen as nested data. It holds a list of page tabs, each with a title,
 * a code and a list of modules. A module may hold normal items, row-based item groups and, through
 * tabbedModuleGroupChildren, further modules of the same type. HomeModuleBean and NormalModuleItem
 * implement the Data interfaces of the home view holders, so a holder can render them directly. A
 * module maps its icon URL, title and right-hand title to icon, title and status, and exposes its
 * normal items as the sub-task list. NormalModuleItem derives its display texts and colors by
 * scanning its FieldBean list for the codes "UpTitle" and "DownTitle".
 */
package com.alnorix.family.models;

import com.alnorix.family.v2.home.holder.ItemBusinessToolHolder;
import com.alnorix.family.v2.home.holder.ItemSubsyTaskHolder;
import com.alnorix.family.v2.home.holder.ItemTaskLineHolder;

import java.util.List;

public class HomeModuleListBean {

    /**
     * Fixed tab code strings. Compare them with equals, since a code built at run time need not be
     * the same String instance.
     */
    public static final String TAB_HOME_PAGE = "TAB_HOME_PAGE";//首页
    public static final String TAB_FMS_OWNER_HOME = "TAB_FMS_OWNER_HOME";//雇主
    public static final String TAB_HELP = "TAB_HELP";//帮助
    public static final String TAB_FMS_CUSTOMER_HOME = "TAB_FMS_CUSTOMER_HOME";//客户

    private List<PageTabBean> pageTabList;

    public List<PageTabBean> getPageTabList() {
        return pageTabList;
    }

    public void setPageTabList(List<PageTabBean> pageTabList) {
        this.pageTabList = pageTabList;
    }

    /**
     * One page tab; its moduleList is held by reference and is null until set.
     */
    public static class PageTabBean {

        private String pageTitle;//页签标题

        private String pageCode;//页签编码

        private List<HomeModuleBean> moduleList;

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getPageCode() {
            return pageCode;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public List<HomeModuleBean> getModuleList() {
            return moduleList;
        }

        public void setModuleList(List<HomeModuleBean> moduleList) {
            this.moduleList = moduleList;
        }
    }

    /**
     * Modules can nest, because tabbedModuleGroupChildren holds more HomeModuleBean instances.
     * Code that walks a module tree has to recurse and cannot assume a fixed depth.
     */
    public static class HomeModuleBean implements ItemTaskLineHolder.Data {

        /**
         * 子模块列表
         */
        private List<NormalModuleItem> normalModuleItemList;
        /**
         * 模块标题
         */
        private String moduleTitle;
        /**
         * 模块类型
         */
        private String moduleType;
        /**
         * 图标URL
         */
        private String moduleIconUrl;
        /**
         * 模块右侧标题
         */
        private String moduleRightTitle;
        /**
         * 基于行设置
         */
        private List<RowBasedModule> rowBasedModuleItemList;
        /**
         * 功能编码
         */
        private String nativeResoCode;
        /**
         * 分组模式
         */
        private List<HomeModuleBean> tabbedModuleGroupChildren;

        public String getNativeResoCode() {
            return nativeResoCode;
        }

        public void setNativeResoCode(String nativeResoCode) {
            this.nativeResoCode = nativeResoCode;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public String getModuleType() {
            return moduleType;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public String getModuleIconUrl() {
            return moduleIconUrl;
        }

        public void setModuleIconUrl(String moduleIconUrl) {
            this.moduleIconUrl = moduleIconUrl;
        }

        public String getModuleRightTitle() {
            return moduleRightTitle;
        }

        public void setModuleRightTitle(String moduleRightTitle) {
            this.moduleRightTitle = moduleRightTitle;
        }

        public List<RowBasedModule> getRowBasedModuleItemList() {
            return rowBasedModuleItemList;
        }

        public void setRowBasedModuleItemList(List<RowBasedModule> rowBasedModuleItemList) {
            this.rowBasedModuleItemList = rowBasedModuleItemList;
        }

        public List<NormalModuleItem> getNormalModuleItemList() {
            return normalModuleItemList;
        }

        public void setNormalModuleItemList(List<NormalModuleItem> normalModuleItemList) {
            this.normalModuleItemList = normalModuleItemList;
        }

        public List<HomeModuleBean> getTabbedModuleGroupChildren() {
            return tabbedModuleGroupChildren;
        }

        public void setTabbedModuleGroupChildren(List<HomeModuleBean> tabbedModuleGroupChildren) {
            this.tabbedModuleGroupChildren = tabbedModuleGroupChildren;
        }

        /**
         * The holder's icon comes from moduleIconUrl, so getIcon and getModuleIconUrl return the
         * same value.
         */
        @Override
        public String getIcon() {
            return moduleIconUrl;
        }

        @Override
        public String getTitle() {
            return moduleTitle;
        }

        /**
         * The status shown by the holder is the module's right-side title; there is no separate
         * status field.
         */
        @Override
        public String getStatus() {
            return moduleRightTitle;
        }

        /**
         * Returns the stored list itself, typed through a wildcard because NormalModuleItem
         * implements ItemSubsyTaskHolder.Data. It is null when no items were set.
         */
        @Override
        public List<? extends ItemSubsyTaskHolder.Data> getSubsyTaskList() {
            return normalModuleItemList;
        }
    }

    /**
     * One item that serves both as a sub-task row and as a business tool entry. getCode returns
     * nativeResoCode, and the title and icon fields back both interfaces.
     */
    public static class NormalModuleItem implements ItemSubsyTaskHolder.Data, ItemBusinessToolHolder.Data {
        /**
         * 功能编码(Tag)
         */
        private String nativeResoCode;
        /**
         * 标题
         */
        private String title;
        /**
         * 图标URL
         */
        private String iconUrl;
        /**
         * 数据字段
         */
        private List<FieldBean> fieldList;

        public String getNativeResoCode() {
            return nativeResoCode;
        }

        public void setNativeResoCode(String nativeResoCode) {
            this.nativeResoCode = nativeResoCode;
        }

        public List<FieldBean> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<FieldBean> fieldList) {
            this.fieldList = fieldList;
        }

        @Override
        public String getCode() {
            return nativeResoCode;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getIcon() {
            return iconUrl;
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

        /**
         * Scans fieldList in order and returns the text of the first field whose code is exactly
         * "UpTitle". A null list or no match gives an empty string, while a match whose text is
         * null gives null. For example, the fields [DownTitle:"b", UpTitle:"a", UpTitle:"c"] give
         * "a".
         */
        @Override
        public String getItemTitle() {
            if (fieldList != null) {
                for (FieldBean fb : fieldList) {
                    if ("UpTitle".equals(fb.fieldCode)) {
                        return fb.text;
                    }
                }
            }
            return "";
        }

        /**
         * Runs the same scan for the first "UpTitle" field and returns its foreColor. With no
         * match it falls back to the hex string "#131313", but a matching field that has no color
         * returns null rather than the fallback.
         */
        @Override
        public String getItemTitleColor() {
            if (fieldList != null) {
                for (FieldBean fb : fieldList) {
                    if ("UpTitle".equals(fb.fieldCode)) {
                        return fb.foreColor;
                    }
                }
            }
            return "#131313";
        }

        /**
         * Returns the text of the first "DownTitle" field. It returns an empty string when the
         * list is null or has no such field.
         */
        @Override
        public String getItemHint() {
            if (fieldList != null) {
                for (FieldBean fb : fieldList) {
                    if ("DownTitle".equals(fb.fieldCode)) {
                        return fb.text;
                    }
                }
            }
            return "";
        }

        /**
         * Returns the color of the first "DownTitle" field. Unlike getItemTitleColor, its fallback
         * is an empty string, so code parsing the result as a color gets "" when nothing matches.
         */
        @Override
        public String getItemHintColor() {
            if (fieldList != null) {
                for (FieldBean fb : fieldList) {
                    if ("DownTitle".equals(fb.fieldCode)) {
                        return fb.foreColor;
                    }
                }
            }
            return "";
        }
    }

    /**
     * Code and value entry read by NormalModuleItem. Only the fieldCode values "UpTitle" and
     * "DownTitle" are looked up in this file, and the match is case-sensitive.
     */
    public static class FieldBean {
        /**
         * 字段编码
         */
        private String fieldCode;
        /**
         * 字段值
         */
        private String text;

        /**
         * 字体颜色(16进制)
         */
        private String foreColor;

        public String getFieldCode() {
            return fieldCode;
        }

        public void setFieldCode(String fieldCode) {
            this.fieldCode = fieldCode;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getForeColor() {
            return foreColor;
        }

        public void setForeColor(String foreColor) {
            this.foreColor = foreColor;
        }
    }

    /**
     * A group of items laid out by row. rowItemsCount is a String, so using it as a count means
     * parsing it and handling null or non-numeric text.
     */
    public static class RowBasedModule {

        /**
         * 每行元素个数
         */
        private String rowItemsCount;

        /**
         * 模块列表
         */
        private List<ModuleItem> moduleItemList;

        public String getRowItemsCount() {
            return rowItemsCount;
        }

        public void setRowItemsCount(String rowItemsCount) {
            this.rowItemsCount = rowItemsCount;
        }

        public List<ModuleItem> getModuleItemList() {
            return moduleItemList;
        }

        public void setModuleItemList(List<ModuleItem> moduleItemList) {
            this.moduleItemList = moduleItemList;
        }
    }

    /**
     * Grid item. The icon width and height are Strings in pixels, so they must be parsed before
     * they can size anything.
     */
    public static class ModuleItem {

        /**
         * 标题
         */
        private String title;
        /**
         * 图标URL
         */
        private String iconUrl;
        /**
         * 图标高度PX
         */
        private String iconHeightPx;
        /**
         * 图标宽度PX
         */
        private String iconWidthPx;

        /**
         * 功能编码
         */
        private String nativeResoCode;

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

        public String getNativeResoCode() {
            return nativeResoCode;
        }

        public void setNativeResoCode(String nativeResoCode) {
            this.nativeResoCode = nativeResoCode;
        }
    }
}
