/*
 * Connects a MmatronAuthenticationActivity to its views, and later disconnects them. Those views
 * are the coordinator and app bar, the header, a step strip, a tab layout paired with a ViewPager,
 * a status area, two rating views with an evaluation text box, and a bottom bar of action rows.
 * The constructor resolves every field by id under one root view, after the base class has bound
 * its own fields. unbind sets the same twenty-one fields to null and then lets the base class
 * release its own. Calling unbind a second time throws.
 */
package com.alnorix.family.v2.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.BottomSheetLayout;
import com.alnorix.family.common.widget.RatingView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MmatronAuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. It is set to null by unbind, which is what the repeat-call guard
     * checks.
     */
    private MmatronAuthenticationActivity target;

    /**
     * Convenience form: it takes the window's decor view as the search root, so any view in the
     * activity's hierarchy can be found.
     */
    public MmatronAuthenticationActivity_ViewBinding(MmatronAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MmatronAuthenticationActivity_ViewBinding(MmatronAuthenticationActivity target, View source) {
        // The base class binds and type-checks its own fields here, before any of the lookups
        // below.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the id is
        // missing or the view has another class. The layout must contain every view listed here,
        // including action rows that the screen may hide at runtime.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.llStepContainer = Utils.findRequiredViewAsType(source, R.id.ll_step_container, "field 'llStepContainer'", LinearLayout.class);
        target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // tabLayout and vp are only stored here; linking the tabs to the pager is left to the
        // activity.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llAuthenticationStatus = Utils.findRequiredViewAsType(source, R.id.ll_authentication_status, "field 'llAuthenticationStatus'", LinearLayout.class);
        // Two separate RatingView fields point at two separate ids, so each rating keeps its own
        // view.
        target.skillRating = Utils.findRequiredViewAsType(source, R.id.skill_rating, "field 'skillRating'", RatingView.class);
        target.serviceRating = Utils.findRequiredViewAsType(source, R.id.service_rating, "field 'serviceRating'", RatingView.class);
        target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
        target.llRating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'llRating'", LinearLayout.class);
        target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
        target.llUpMmatron = Utils.findRequiredViewAsType(source, R.id.ll_up_mmatron, "field 'llUpMmatron'", LinearLayout.class);
        target.llDownMmatron = Utils.findRequiredViewAsType(source, R.id.ll_down_mmatron, "field 'llDownMmatron'", LinearLayout.class);
        target.llCancelAuth = Utils.findRequiredViewAsType(source, R.id.ll_cancel_auth, "field 'llCancelAuth'", LinearLayout.class);
        target.llAddBlacklist = Utils.findRequiredViewAsType(source, R.id.ll_add_blacklist, "field 'llAddBlacklist'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MmatronAuthenticationActivity target = this.target;
        // A second unbind fails loudly instead of silently nulling fields on an activity that has
        // already been released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target reference before clearing the fields makes any later call hit the
        // check above.
        this.target = null;

        // The fields are cleared in the same order they were bound, so a field added to the
        // constructor is easy to match here.
        target.coordinatorLayout = null;
        target.appbar = null;
        target.searchHeader = null;
        target.llStepContainer = null;
        target.llStep = null;
        target.tabLayout = null;
        target.vp = null;
        target.bottomSheetLayout = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.llAuthenticationStatus = null;
        target.skillRating = null;
        target.serviceRating = null;
        target.etEvaluate = null;
        target.llRating = null;
        target.layoutStatus = null;
        target.llUpMmatron = null;
        target.llDownMmatron = null;
        target.llCancelAuth = null;
        target.llAddBlacklist = null;
        target.llBottom = null;

        // The base class's fields are cleared last, after this class's own references.
        super.unbind();
    }
}
