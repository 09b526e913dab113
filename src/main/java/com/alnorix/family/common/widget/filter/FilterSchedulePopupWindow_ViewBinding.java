/*
 * Binds the schedule popup's views to its fields by resource id through ButterKnife's Utils, and
 * clears them again on unbind. Each lookup is required, so a layout without one of these ids fails
 * at bind time. The description string names the field in that failure.
 */
package com.alnorix.family.common.widget.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterSchedulePopupWindow_ViewBinding implements Unbinder {
    private FilterSchedulePopupWindow target;

    /**
     * Fills all seven view fields of the target from source. After this, initView and fillData can
     * use them.
     */
    public FilterSchedulePopupWindow_ViewBinding(FilterSchedulePopupWindow target, View source) {
        this.target = target;

        target.tvScheduleDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date_begin, "field 'tvScheduleDateBegin'", TextView.class);
        target.tvScheduleDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date_end, "field 'tvScheduleDateEnd'", TextView.class);
        target.llScheduleDate = Utils.findRequiredViewAsType(source, R.id.ll_schedule_date, "field 'llScheduleDate'", LinearLayout.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FilterSchedulePopupWindow target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvScheduleDateBegin = null;
        target.tvScheduleDateEnd = null;
        target.llScheduleDate = null;
        target.tvReset = null;
        target.tvSure = null;
        target.llFooter = null;
        target.flRoot = null;
    }
}
