/*
 * Binds the views of an EditServiceTimeDialog layout into that dialog's fields, and later clears
 * them. The constructor finds each view under the given source view by resource id, checks its
 * class and writes it straight into a field of the target, so those fields must be reachable from
 * this package. unbind drops the target and nulls the same fields. The two methods must run in
 * that order, and unbind only once, because a second call throws.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class EditServiceTimeDialog_ViewBinding  implements Unbinder {
    /**
     * Holds the dialog from binding until unbinding; a null value is what tells unbind that it has
     * already run.
     */
    private EditServiceTimeDialog target;

    /**
     * Must run on the UI thread after the layout holding every listed id has been inflated into
     * source. An id missing from source, or a view of another class, makes the lookup throw, and
     * the fields assigned before that point stay set.
     */
    @UiThread
    public EditServiceTimeDialog_ViewBinding(EditServiceTimeDialog target, View source) {
        this.target = target;

        // Each quoted string names the target field and only appears in the exception message when
        // the view cannot be found or cast, so it should match the field name.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        // The date, day-count and remark views are cast to the app's CustomTextView, so the layout
        // must declare those ids with that class or a subclass of it.
        target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", CustomTextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", CustomTextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", CustomTextView.class);
        target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", CustomTextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", CustomTextView.class);
        target.tvRecoveryDispatchTime = Utils.findRequiredViewAsType(source, R.id.tv_recovery_dispatch_time, "field 'tvRecoveryDispatchTime'", TextView.class);
        target.tvUseSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_use_submit_time, "field 'tvUseSubmitTime'", TextView.class);
        target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
        target.tvDispatchStartTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_start_time, "field 'tvDispatchStartTime'", TextView.class);
        target.ivStartArrow = Utils.findRequiredViewAsType(source, R.id.iv_start_arrow, "field 'ivStartArrow'", ImageView.class);
        target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
        target.tvDispatchEndTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_end_time, "field 'tvDispatchEndTime'", TextView.class);
        target.ivEndArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_arrow, "field 'ivEndArrow'", ImageView.class);
        target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        target.tvServiceDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_day_title, "field 'tvServiceDayTitle'", TextView.class);
        target.tvDispatchServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_service_days, "field 'tvDispatchServiceDays'", TextView.class);
        target.tvExpectedSalaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_expected_salary_title, "field 'tvExpectedSalaryTitle'", TextView.class);
        target.tvExpectedSalaryDay = Utils.findRequiredViewAsType(source, R.id.tv_expected_salary_day, "field 'tvExpectedSalaryDay'", TextView.class);
        // The fee list is bound as a bare RecyclerView; no adapter or layout manager is attached
        // here.
        target.rvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'rvFee'", RecyclerView.class);
        target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
        target.tvChangeAmountOne = Utils.findRequiredViewAsType(source, R.id.tv_change_amount_one, "field 'tvChangeAmountOne'", TextView.class);
        target.tvChangeAmountTwo = Utils.findRequiredViewAsType(source, R.id.tv_change_amount_two, "field 'tvChangeAmountTwo'", TextView.class);
        target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'tvChangeAmount'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
        // This id, like llWarningMessage below, binds a LinearLayout container that groups several
        // child views, not a single text view.
        target.moduleMmatronSubmitTime = Utils.findRequiredViewAsType(source, R.id.module_mmatron_submit_time, "field 'moduleMmatronSubmitTime'", LinearLayout.class);
        target.rlExpectedSalary = Utils.findRequiredViewAsType(source, R.id.rl_expected_salary, "field 'rlExpectedSalary'", RelativeLayout.class);
        target.tvWarningMessage = Utils.findRequiredViewAsType(source, R.id.tv_warning_message, "field 'tvWarningMessage'", TextView.class);
        target.llWarningMessage = Utils.findRequiredViewAsType(source, R.id.ll_warning_message, "field 'llWarningMessage'", LinearLayout.class);
    }

    /**
     * Releases the view references so the dialog no longer holds the inflated views; it may be
     * called only once for each binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditServiceTimeDialog target = this.target;
        // A cleared target means unbind already ran, so a repeat call fails at once instead of
        // passing without effect.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own reference before the fields is what lets the check above
        // detect a repeat call.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order; a field added to
        // one list must be added to the other, or the dialog keeps holding that view after
        // unbinding.
        target.tvTitle = null;
        target.ivClose = null;
        target.rlClose = null;
        target.rlHeader = null;
        target.tvDispatchTitle = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTotalDays = null;
        target.tvRemark = null;
        target.tvRecoveryDispatchTime = null;
        target.tvUseSubmitTime = null;
        target.tvStartTimeTitle = null;
        target.tvDispatchStartTime = null;
        target.ivStartArrow = null;
        target.rlStartTime = null;
        target.tvEndTimeTitle = null;
        target.tvDispatchEndTime = null;
        target.ivEndArrow = null;
        target.rlEndTime = null;
        target.tvServiceDayTitle = null;
        target.tvDispatchServiceDays = null;
        target.tvExpectedSalaryTitle = null;
        target.tvExpectedSalaryDay = null;
        target.rvFee = null;
        target.tvPaidAmount = null;
        target.tvChangeAmountOne = null;
        target.tvChangeAmountTwo = null;
        target.tvChangeAmount = null;
        target.tvSubmit = null;
        target.rlFooter = null;
        target.moduleMmatronSubmitTime = null;
        target.rlExpectedSalary = null;
        target.tvWarningMessage = null;
        target.llWarningMessage = null;
    }
}
