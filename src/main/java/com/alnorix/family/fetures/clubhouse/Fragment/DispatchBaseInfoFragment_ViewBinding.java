/*
 * Binds each view field of DispatchBaseInfoFragment to its view in the inflated layout, and clears
 * those fields again on unbind. The constructor runs the base binding first. It then looks up
 * every field by resource id through ButterKnife's Utils, which fails at once if a view is absent
 * or has another type. unbind must follow the constructor exactly once: it drops the target, nulls
 * each field the constructor set, and then hands off to the base class.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.StackedImageLayout;

/**
 * One instance serves one fragment, from its constructor to a single unbind call. It must be built
 * with a source view whose layout holds every id looked up below.
 */
public class DispatchBaseInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept only so unbind can reach the fragment. It is non-null from construction until unbind,
     * and null afterwards marks the bindings as cleared.
     */
    private DispatchBaseInfoFragment target;

    /**
     * Runs on the UI thread because it reads the view tree. source is the root view of the
     * fragment's layout, and target receives the found views in its package-visible fields.
     */
    @UiThread
    public DispatchBaseInfoFragment_ViewBinding(DispatchBaseInfoFragment target, View source) {
        // Lets the base class bind its own fields on the same target and source before this class
        // adds the ones below.
        super(target, source);
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. If the id
        // is missing or the view has another type, ButterKnife throws IllegalStateException, and
        // the quoted field text names the field in that message. A layout change that drops or
        // retypes a view therefore fails here, when the fragment binds, rather than later.
        target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'tvBabyCount'", TextView.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvAduitor = Utils.findRequiredViewAsType(source, R.id.tv_aduitor, "field 'tvAduitor'", TextView.class);
        // bgTag and the ll fields are bound as LinearLayout, so the layout must declare these ids
        // on LinearLayout or a subclass of it.
        target.bgTag = Utils.findRequiredViewAsType(source, R.id.bg_tag, "field 'bgTag'", LinearLayout.class);
        target.llTitleDispatchInfo = Utils.findRequiredViewAsType(source, R.id.ll_title_dispatch_info, "field 'llTitleDispatchInfo'", LinearLayout.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.llBeginTime = Utils.findRequiredViewAsType(source, R.id.ll_begin_time, "field 'llBeginTime'", LinearLayout.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
        target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
        target.tvMmatronGrade = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_grade, "field 'tvMmatronGrade'", TextView.class);
        target.tvMmatronNo = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_no, "field 'tvMmatronNo'", TextView.class);
        target.tvMmatronInfo = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_info, "field 'tvMmatronInfo'", TextView.class);
        target.tvMmatronSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_subsy_name, "field 'tvMmatronSubsyName'", TextView.class);
        target.llMmatronAction = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_action, "field 'llMmatronAction'", LinearLayout.class);
        target.tvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'tvDispatchAmount'", TextView.class);
        // The two CheckBox fields need CheckBox views, or subclasses, at these ids; a plain
        // TextView there would fail the type check.
        target.cbPayManagementFee = Utils.findRequiredViewAsType(source, R.id.cb_pay_management_fee, "field 'cbPayManagementFee'", CheckBox.class);
        target.cbHasTax = Utils.findRequiredViewAsType(source, R.id.cb_has_tax, "field 'cbHasTax'", CheckBox.class);
        target.tvBaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_base_amount, "field 'tvBaseAmount'", TextView.class);
        target.tvManagementAmount = Utils.findRequiredViewAsType(source, R.id.tv_management_amount, "field 'tvManagementAmount'", TextView.class);
        target.tvHolidayFee = Utils.findRequiredViewAsType(source, R.id.tv_holiday_fee, "field 'tvHolidayFee'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
        target.tvSalaryContent = Utils.findRequiredViewAsType(source, R.id.tv_salary_content, "field 'tvSalaryContent'", TextView.class);
        target.llDetailToggle = Utils.findRequiredViewAsType(source, R.id.ll_detail_toggle, "field 'llDetailToggle'", LinearLayout.class);
        target.tvDetailToggle = Utils.findRequiredViewAsType(source, R.id.tv_detail_toggle, "field 'tvDetailToggle'", TextView.class);
        target.llDispatchModule = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_module, "field 'llDispatchModule'", LinearLayout.class);
        target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
        target.tvDispatchNo = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_no, "field 'tvDispatchNo'", TextView.class);
        target.tvCreateSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_create_subsy_name, "field 'tvCreateSubsyName'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
        target.llDispatchDetail = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_detail, "field 'llDispatchDetail'", LinearLayout.class);
        target.tvOperateToggle = Utils.findRequiredViewAsType(source, R.id.tv_operate_toggle, "field 'tvOperateToggle'", TextView.class);
        // This is the androidx RecyclerView imported above, so the layout must use that class at
        // this id.
        target.rvOperateHistory = Utils.findRequiredViewAsType(source, R.id.rv_operate_history, "field 'rvOperateHistory'", RecyclerView.class);
        target.llDispatchBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_base_info, "field 'llDispatchBaseInfo'", LinearLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_day_unit, "field 'tvDayUnit'", TextView.class);
        target.tvHourUnit = Utils.findRequiredViewAsType(source, R.id.tv_hour_unit, "field 'tvHourUnit'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvEvaluateStatus = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_status, "field 'tvEvaluateStatus'", TextView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        // stacked is bound as the app's own StackedImageLayout widget, so its id must sit on that
        // custom view in the layout.
        target.stacked = Utils.findRequiredViewAsType(source, R.id.stacked, "field 'stacked'", StackedImageLayout.class);
        target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvNoTax = Utils.findRequiredViewAsType(source, R.id.tv_no_tax, "field 'tvNoTax'", TextView.class);
        target.llOrderDesc = Utils.findRequiredViewAsType(source, R.id.ll_order_desc, "field 'llOrderDesc'", LinearLayout.class);
        target.llDispatchExplain = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_explain, "field 'llDispatchExplain'", LinearLayout.class);
        target.tvDispatchExplain = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_explain, "field 'tvDispatchExplain'", TextView.class);
        target.llMmatronMessage = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_message, "field 'llMmatronMessage'", LinearLayout.class);
        target.tvMmatronMessage = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_message, "field 'tvMmatronMessage'", TextView.class);
    }

    /**
     * Releases the view references so the fragment no longer holds views after teardown. A second
     * call is an error, not a no-op.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are.
        DispatchBaseInfoFragment target = this.target;
        // A null here means unbind already ran, so a double unbind surfaces as
        // IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated call always hits the guard above.
        this.target = null;

        // Nulls the same fields the constructor set, in the same order. A field added to the
        // constructor needs a matching line here, or the fragment keeps that view after unbind.
        target.tvSubsyName = null;
        target.tvAddress = null;
        target.tvOrderNo = null;
        target.tvName = null;
        target.tvOrderType = null;
        target.tvBabyCount = null;
        target.tvTelephone = null;
        target.tvStatus = null;
        target.tvAduitor = null;
        target.bgTag = null;
        target.llTitleDispatchInfo = null;
        target.tvDay = null;
        target.tvBeginDate = null;
        target.tvBeginTime = null;
        target.llBeginTime = null;
        target.tvEndDate = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.tvMmatronName = null;
        target.tvMmatronGrade = null;
        target.tvMmatronNo = null;
        target.tvMmatronInfo = null;
        target.tvMmatronSubsyName = null;
        target.llMmatronAction = null;
        target.tvDispatchAmount = null;
        target.cbPayManagementFee = null;
        target.cbHasTax = null;
        target.tvBaseAmount = null;
        target.tvManagementAmount = null;
        target.tvHolidayFee = null;
        target.tvTax = null;
        target.tvSalaryContent = null;
        target.llDetailToggle = null;
        target.tvDetailToggle = null;
        target.llDispatchModule = null;
        target.tvOrderDesc = null;
        target.tvDispatchNo = null;
        target.tvCreateSubsyName = null;
        target.tvCreateDate = null;
        target.tvCreater = null;
        target.llDispatchDetail = null;
        target.tvOperateToggle = null;
        target.rvOperateHistory = null;
        target.llDispatchBaseInfo = null;
        target.ivArrow = null;
        target.tvDayUnit = null;
        target.tvHourUnit = null;
        target.tvHour = null;
        target.tvOrderTime = null;
        target.tvScore = null;
        target.tvEvaluateStatus = null;
        target.tvEvaluate = null;
        target.stacked = null;
        target.llEvaluate = null;
        target.tvCopy = null;
        target.tvNoTax = null;
        target.llOrderDesc = null;
        target.llDispatchExplain = null;
        target.tvDispatchExplain = null;
        target.llMmatronMessage = null;
        target.tvMmatronMessage = null;

        // The base class clears its own fields last, mirroring the constructor, where it bound
        // first.
        super.unbind();
    }
}
