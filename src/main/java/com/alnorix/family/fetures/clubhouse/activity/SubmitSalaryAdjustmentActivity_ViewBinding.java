/*
 * Fills the nine annotated view fields of SubmitSalaryAdjustmentActivity by ID from a root view,
 * after the base binding has done its own part. ButterKnife's findRequiredViewAsType throws when a
 * view is missing or has the wrong type. unbind nulls the same fields and then delegates to the
 * base class.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SubmitSalaryAdjustmentActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SubmitSalaryAdjustmentActivity target;

    @UiThread
    public SubmitSalaryAdjustmentActivity_ViewBinding(SubmitSalaryAdjustmentActivity target) {
        // Without an explicit root, the window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitSalaryAdjustmentActivity_ViewBinding(SubmitSalaryAdjustmentActivity target, View source) {
        // The base binding runs first, so fields owned by the base activity are bound before this
        // class's fields.
        super(target, source);

        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvAddSalary = Utils.findRequiredViewAsType(source, R.id.tv_add_salary, "field 'tvAddSalary'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvDispatchAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount_total, "field 'tvDispatchAmountTotal'", TextView.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SubmitSalaryAdjustmentActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.llRight = null;
        target.rv = null;
        target.tvAddSalary = null;
        target.etRemark = null;
        target.tvDispatchAmountTotal = null;
        target.llTotal = null;
        target.tvSubmit = null;
        target.footer = null;

        // Base bindings are released last, mirroring the constructor's order.
        super.unbind();
    }
}
