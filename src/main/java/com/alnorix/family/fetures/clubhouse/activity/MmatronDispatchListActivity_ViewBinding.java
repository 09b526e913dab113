/*
 * Connects the activity's seven view fields to the views found by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup goes through findRequiredViewAsType, which throws if a view is missing or has
 * another type, so every bound id must exist in the layout.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public class MmatronDispatchListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MmatronDispatchListActivity target;

    public MmatronDispatchListActivity_ViewBinding(MmatronDispatchListActivity target) {
        // Uses the decor view so that every view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MmatronDispatchListActivity_ViewBinding(MmatronDispatchListActivity target, View source) {
        super(target, source);
        this.target = target;
        // The string names the field in the error message if the lookup fails.
        target.rlCommonSearch = Utils.findRequiredViewAsType(source, R.id.rl_common_search, "field 'rlCommonSearch'", RelativeLayout.class);
        target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", TabLayout.class);
        target.subTabs = Utils.findRequiredViewAsType(source, R.id.sub_tabs, "field 'subTabs'", TabLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
        target.editCategorySearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'editCategorySearch'", EditText.class);
    }

    @Override
    public void unbind() {
        MmatronDispatchListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCommonSearch = null;
        target.mainTabs = null;
        target.subTabs = null;
        target.llTab = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.editCategorySearch = null;

        // The base class unbinds its own views only after the fields of this class have been
        // cleared.
        super.unbind();
    }
}
