/*
 * Base for a tab's item view that keeps the tab's data bean plus an optional override bean. Clicks
 * go either to a drop-down through DropDownCallback or to selecting the tab. Subclasses fill the
 * view in initData and draw state in select and unselect, and reset drops the override and redraws
 * from the base bean.
 */
package com.alnorix.family.common.utils.tab;

import com.google.android.material.tabs.TabLayout;
import android.view.View;

public abstract class BaseTabHolder {

    protected View itemView;

    protected TabLayout.Tab tab;
    protected TabBean bean;
    protected TabBean extendBean;

    protected DropDownCallback callback;
    protected int index;

    public BaseTabHolder(View itemView, TabLayout.Tab tab, DropDownCallback callback) {
        this.itemView = itemView;
        this.tab = tab;
        this.callback = callback;
        // listener is a field initializer, so it is already set when the constructor body runs.
        itemView.setOnClickListener(listener);
    }

    public abstract void initData(int index, TabBean obj);

    public abstract void select();

    public abstract void unselect();

    public abstract int level();

    public void reset(){
        extendBean = null;
        initData(index, bean);
    }

    public View getItemView() {
        return itemView;
    }

    public TabLayout.Tab getTab() {
        return tab;
    }

    public void setTab(TabLayout.Tab tab) {
        this.tab = tab;
    }

    /**
     * The override bean stored by setEffectBean wins when present; otherwise the base bean is
     * used.
     */
    public TabBean getEffectBean() {
        return extendBean != null ? extendBean : bean;
    }

    public TabBean getBean() {
        return bean;
    }

    public void setBean(TabBean bean) {
        this.bean = bean;
    }

    public TabBean getExtendBean() {
        return extendBean;
    }

    public void setEffectBean(TabBean extendBean) {
        this.extendBean = extendBean;
    }

    /**
     * Checks sub-tabs of the effective bean, whereas hasExtendItem reads only the base bean, which
     * must be set before either is called or a click arrives.
     */
    public boolean hasSubItem() {
        return extendBean != null ? extendBean.getSubTabList() != null
                && extendBean.getSubTabList().size() > 0
                : bean.getSubTabList() != null && bean.getSubTabList().size() > 0;
    }

    public boolean hasExtendItem() {
        return bean.getExtendList() != null
                && bean.getExtendList().size() > 0;
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (hasExtendItem()) {
                callback.showDropDown(BaseTabHolder.this);
            } else {
                tab.select();
            }
        }
    };
}
