/*
 * Connects CustomerListActivityV2's annotated fields and its onClick handler to views in the
 * layout, and undoes this on unbind. The constructor finds each view by id, casts it into the
 * target field and, for the clickable views, installs a listener that forwards to target.onClick.
 * The five clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.FilterButtonV2;

public class CustomerListActivityV2_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private CustomerListActivityV2 target;

    /**
     * References to the clickable views, kept only so unbind can detach their listeners.
     */
    private View view7f090061;
    private View view7f0901dc;
    private View view7f09027c;
    private View view7f090256;
    private View view7f090062;

    @UiThread
    public CustomerListActivityV2_ViewBinding(CustomerListActivityV2 target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerListActivityV2_ViewBinding(final CustomerListActivityV2 target, View source) {
        // super binds the base activity's views first.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and this description string appears in
        // that error.
        view = Utils.findRequiredView(source, R.id.btn_sort, "field 'mBtnSort' and method 'onClick'");
        target.mBtnSort = Utils.castView(view, R.id.btn_sort, "field 'mBtnSort'", FilterButtonV2.class);
        view7f090062 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter, "field 'mBtnFliter' and method 'onClick'");
        target.mBtnFliter = Utils.castView(view, R.id.btn_filter, "field 'mBtnFliter'", FilterButtonV2.class);
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // topLine and appBar are bound without any click handling.
        target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_400, "field 'iv400' and method 'onClick'");
        target.iv400 = Utils.castView(view, R.id.iv_400, "field 'iv400'", ImageView.class);
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zb, "field 'ivZb' and method 'onClick'");
        target.ivZb = Utils.castView(view, R.id.iv_zb, "field 'ivZb'", ImageView.class);
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", TabLayout.class);
        target.subTabs = Utils.findRequiredViewAsType(source, R.id.sub_tabs, "field 'subTabs'", TabLayout.class);
        target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        // iv_right has a click handler but no field, so only its view is kept, for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerListActivityV2 target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field references means the activity no longer holds these views after
        // unbind.
        target.mBtnSort = null;
        target.mBtnFliter = null;
        target.topLine = null;
        target.appBar = null;
        target.iv400 = null;
        target.ivZb = null;
        target.mainTabs = null;
        target.subTabs = null;
        target.llTopBar = null;
        target.llTab = null;

        // Removing the listeners stops the views from holding the activity through target.
        view7f090062.setOnClickListener(null);
        view7f090062 = null;
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;

        // The base bindings are released last.
        super.unbind();
    }
}
