/*
 * Binds the sort and filter header views of BaseOrderFilterActivity by id, on top of the bindings
 * its parent class makes, and clears them again on unbind.
 */
package com.alnorix.postpartum.ui.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BaseOrderFilterActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
    private BaseOrderFilterActivity target;

    @UiThread
    public BaseOrderFilterActivity_ViewBinding(BaseOrderFilterActivity target) {
        // When no source view is given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseOrderFilterActivity_ViewBinding(BaseOrderFilterActivity target, View source) {
        super(target,source);
        this.target = target;
        // Each lookup is required: a missing id or a view of another type throws instead of
        // leaving the field null, and onCreate sets click listeners on two of these fields.
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaseOrderFilterActivity target = this.target;
        // A second unbind throws because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSort = null;
        target.rlSort = null;
        target.tvFilter = null;
        target.rlFilter = null;

        super.unbind();
    }
}
