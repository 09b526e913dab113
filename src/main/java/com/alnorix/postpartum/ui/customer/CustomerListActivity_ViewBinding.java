/*
 * Binds CustomerListActivity's annotated fields to views in its layout and sends clicks on the
 * sort button, the filter button and the right title area to its onClick. unbind undoes all of
 * this. The base binding handles the inherited views first through super. Each clickable view is
 * kept in a field so that unbind can detach its listener.
 */
package com.alnorix.postpartum.ui.customer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.FilterButtonV2;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomerListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
    private CustomerListActivity target;

    private View viewSort, viewFilter, viewRight;

    public CustomerListActivity_ViewBinding(CustomerListActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, so each id bound
        // here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onClick'");
        target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", FilterButtonV2.class);
        viewSort = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick, which
        // then dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClick'");
        target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", FilterButtonV2.class);
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.rv_customer_info, "field 'rvCustomerInfo'", RecyclerView.class);
        target.srlCustomerInfo = Utils.findRequiredViewAsType(source, R.id.srl_customer_info, "field 'srlCustomerInfo'", SmartRefreshLayout.class);

        target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", TabLayout.class);
        target.subTabs = Utils.findRequiredViewAsType(source, R.id.sub_tabs, "field 'subTabs'", TabLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);

        // The activity has no field for rl_right, so the reference kept here is the only handle
        // for removing its listener later.
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSort = null;
        target.btnFilter = null;

        target.rvCustomerInfo = null;
        target.srlCustomerInfo = null;

        target.mainTabs = null;
        target.subTabs = null;
        target.llTab = null;

        // Removing the listeners stops the views from holding the anonymous listeners that
        // reference the activity.
        viewSort.setOnClickListener(null);
        viewSort = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;

        viewRight.setOnClickListener(null);
        viewRight = null;


        // The base binding clears its own fields last, after this class has cleared its own.
        super.unbind();
    }
}
