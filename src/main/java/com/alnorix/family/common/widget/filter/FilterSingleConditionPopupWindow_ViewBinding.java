/*
 * Binds the single-condition popup's views, including the SimpleCheckBox, to its fields by id
 * through ButterKnife's Utils. unbind nulls those fields again. Every lookup is required and
 * typed, so a missing or wrongly typed view fails at bind time.
 */
package com.alnorix.family.common.widget.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class FilterSingleConditionPopupWindow_ViewBinding implements Unbinder {
    private FilterSingleConditionPopupWindow target;

    /**
     * Fills the six view fields that initView and fillData rely on.
     */
    public FilterSingleConditionPopupWindow_ViewBinding(FilterSingleConditionPopupWindow target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SimpleCheckBox.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FilterSingleConditionPopupWindow target = this.target;
        // Guards against a second unbind: the first call nulls the stored target, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.scb = null;
        target.tvReset = null;
        target.tvSure = null;
        target.llFooter = null;
        target.flRoot = null;
    }
}
