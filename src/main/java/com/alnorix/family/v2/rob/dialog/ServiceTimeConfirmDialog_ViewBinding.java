/*
 * Binds ServiceTimeConfirmDialog's twelve views from the inflated source view into its fields, and
 * clears the same fields on unbind. Binding must happen before unbind, and unbind may run only
 * once.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ServiceTimeConfirmDialog_ViewBinding implements Unbinder {
    private ServiceTimeConfirmDialog target;

    /**
     * Each lookup throws if its id is missing from source or the view is not of the stated class,
     * and the fields already assigned stay set.
     */
    @UiThread
    public ServiceTimeConfirmDialog_ViewBinding(ServiceTimeConfirmDialog target, View source) {
        this.target = target;

        target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        // The date, day, fee and amount views must be the app's CustomTextView, while the name,
        // hint, button and title views only need to be TextView.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", CustomTextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", CustomTextView.class);
        target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", CustomTextView.class);
        target.tvDispatchFee = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_fee, "field 'tvDispatchFee'", CustomTextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", CustomTextView.class);
        target.tvWaitPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_amount, "field 'tvWaitPayAmount'", CustomTextView.class);
        target.tvWaitPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_title, "field 'tvWaitPayTitle'", TextView.class);
        target.llWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceTimeConfirmDialog target = this.target;
        // Because target is cleared right after this check, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same twelve fields the constructor set, so the dialog no longer holds its
        // views.
        target.tvMmatronName = null;
        target.tvHint = null;
        target.tvCancel = null;
        target.tvAgree = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTotalDays = null;
        target.tvDispatchFee = null;
        target.tvPayAmount = null;
        target.tvWaitPayAmount = null;
        target.tvWaitPayTitle = null;
        target.llWaitPay = null;
    }
}
