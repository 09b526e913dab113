/*
 * Connects MainActivity's ButterKnife-annotated fields and its click handler to the inflated
 * layout, after BaseActivity_ViewBinding has bound its own part. The constructor looks up each
 * required view in source and casts it into the matching field. For the five clickable views it
 * also keeps the view reference and installs a DebouncingOnClickListener that calls
 * target.onClick. unbind reverses this once: it nulls the target's fields, detaches every listener
 * through the kept references, then lets the base binding clear its part.
 */
package com.alnorix.family.common.main;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.NavigationButton;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; once it is null the binding is spent, and a
     * second unbind throws.
     */
    private MainActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these exact views.
     */
    private View viewNavMessenger;
    private View viewNavClub;
    private View viewNavCustomer;
    private View viewNavPerCenter;
    private View viewAddMore;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The one-argument form searches the window's decor view, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.nav_btn_message, "field 'mNavMessenger' and method 'onClick'");
        target.mNavMessenger = Utils.castView(view, R.id.nav_btn_message, "field 'mNavMessenger'", NavigationButton.class);
        viewNavMessenger = view;
        // DebouncingOnClickListener drops clicks that come too soon after an earlier one, then
        // passes the clicked view to target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_btn_club, "field 'mNavClub' and method 'onClick'");
        target.mNavClub = Utils.castView(view, R.id.nav_btn_club, "field 'mNavClub'", NavigationButton.class);
        viewNavClub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_btn_customer, "field 'mNavCustomer' and method 'onClick'");
        target.mNavCustomer = Utils.castView(view, R.id.nav_btn_customer, "field 'mNavCustomer'", NavigationButton.class);
        viewNavCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_btn_personal, "field 'mNavPerCenter' and method 'onClick'");
        target.mNavPerCenter = Utils.castView(view, R.id.nav_btn_personal, "field 'mNavPerCenter'", NavigationButton.class);
        viewNavPerCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The container and the new-message dot get no listener, so no view reference is kept for
        // them.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_more, "field 'mIvTools' and method 'onClick'");
        target.mIvTools = Utils.castView(view, R.id.iv_add_more, "field 'mIvTools'", ImageView.class);
        viewAddMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewNewMsg = Utils.findRequiredView(source, R.id.view_new_msg, "field 'mViewNewMsg'");
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavMessenger = null;
        target.mNavClub = null;
        target.mNavCustomer = null;
        target.mNavPerCenter = null;
        target.flContainer = null;
        target.mIvTools = null;
        target.mViewNewMsg = null;

        // Listeners are removed so the views no longer hold the activity through onClick.
        viewNavMessenger.setOnClickListener(null);
        viewNavMessenger = null;
        viewNavClub.setOnClickListener(null);
        viewNavClub = null;
        viewNavCustomer.setOnClickListener(null);
        viewNavCustomer = null;
        viewNavPerCenter.setOnClickListener(null);
        viewNavPerCenter = null;
        viewAddMore.setOnClickListener(null);
        viewAddMore = null;

        // The base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
