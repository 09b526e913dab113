/*
 * Connects TestActivity's rv and filterLayout fields to views found under a root view, and clears
 * them again on unbind, after which the base binding is unbound.
 */
package com.alnorix.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.FilterLayout;

public class TestActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TestActivity target;

    public TestActivity_ViewBinding(TestActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so both ids must
        // exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public TestActivity_ViewBinding(TestActivity target, View source) {
        super(target, source);
        this.target = target;

        // The quoted field name is used only in the error message thrown when the id is missing or
        // has the wrong view type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
    }

    @Override
    public void unbind() {
        TestActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.filterLayout = null;

        super.unbind();
    }
}
