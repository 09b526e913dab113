/*
 * Binds EditDispatchOrderActivity's view fields to the views under a root by resource id. It
 * attaches no listeners, so the whole job is assigning fields on construction and clearing them on
 * unbind. Each lookup is required, so construction fails as soon as an id is absent from the
 * layout or the found view is not of the stated class. The constructor and unbind must stay in
 * step: every field assigned below has a matching null assignment in unbind, and unbind may run
 * only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class EditDispatchOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private EditDispatchOrderActivity target;

    @UiThread
    public EditDispatchOrderActivity_ViewBinding(EditDispatchOrderActivity target) {
        // Searches from the window's decor view, so the ids may sit anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditDispatchOrderActivity_ViewBinding(EditDispatchOrderActivity target, View source) {
        // The base class binds its own fields before this class touches the target.
        super(target, source);

        this.target = target;

        // Each call below both finds and casts the view. The quoted string is used only in the
        // error raised when the view is missing or has the wrong class.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // If a layout changes one of these views to another widget class, the class argument and
        // the field type here must change together, or the cast check fails on construction.
        target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'tvBabyCount'", TextView.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
        target.llTitleDispatchInfo = Utils.findRequiredViewAsType(source, R.id.ll_title_dispatch_info, "field 'llTitleDispatchInfo'", LinearLayout.class);
        // These time and date views are bound one by one with separate ids. The hour and unit
        // views further down complete the duration views.
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.llBeginTime = Utils.findRequiredViewAsType(source, R.id.ll_begin_time, "field 'llBeginTime'", LinearLayout.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
        // Renaming any of these Mmatron fields means changing the field, this assignment and its
        // unbind line together.
        target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
        target.tvMmatronGrade = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_grade, "field 'tvMmatronGrade'", TextView.class);
        target.tvMmatronNo = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_no, "field 'tvMmatronNo'", TextView.class);
        target.tvMmatronSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_subsy_name, "field 'tvMmatronSubsyName'", TextView.class);
        target.llMmatronAction = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_action, "field 'llMmatronAction'", LinearLayout.class);
        target.tvChooseMmatron = Utils.findRequiredViewAsType(source, R.id.tv_choose_mmatron, "field 'tvChooseMmatron'", TextView.class);
        // Of the amount views, the two check boxes are bound as CheckBox. castView accepts the
        // declared class or a subclass of it, so the layout must use one of those.
        target.tvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'tvDispatchAmount'", TextView.class);
        target.cbPayManagementFee = Utils.findRequiredViewAsType(source, R.id.cb_pay_management_fee, "field 'cbPayManagementFee'", CheckBox.class);
        target.cbHasTax = Utils.findRequiredViewAsType(source, R.id.cb_has_tax, "field 'cbHasTax'", CheckBox.class);
        target.tvBaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_base_amount, "field 'tvBaseAmount'", TextView.class);
        target.tvManagementAmount = Utils.findRequiredViewAsType(source, R.id.tv_management_amount, "field 'tvManagementAmount'", TextView.class);
        target.tvHolidayFee = Utils.findRequiredViewAsType(source, R.id.tv_holiday_fee, "field 'tvHolidayFee'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
        target.tvSalaryContent = Utils.findRequiredViewAsType(source, R.id.tv_salary_content, "field 'tvSalaryContent'", TextView.class);
        // The detail toggle row and its label are two separate views with separate ids and fields.
        target.llDetailToggle = Utils.findRequiredViewAsType(source, R.id.ll_detail_toggle, "field 'llDetailToggle'", LinearLayout.class);
        target.tvDetailToggle = Utils.findRequiredViewAsType(source, R.id.tv_detail_toggle, "field 'tvDetailToggle'", TextView.class);
        target.llDispatchModule = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_module, "field 'llDispatchModule'", LinearLayout.class);
        target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
        target.tvDispatchAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount_total, "field 'tvDispatchAmountTotal'", TextView.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // llOrderBtn is cast to RelativeLayout despite its ll prefix. The class argument, not the
        // name, decides the cast.
        target.llOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'llOrderBtn'", RelativeLayout.class);
        // The arrow and the begin and end time icons are ImageViews, and a layout that swaps them
        // for another widget class fails this check.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llMmatron = Utils.findRequiredViewAsType(source, R.id.ll_mmatron, "field 'llMmatron'", LinearLayout.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
        // The hour value, its row and the day and hour unit labels sit beside the day views bound
        // above, and each has its own id and field.
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.llHour = Utils.findRequiredViewAsType(source, R.id.ll_hour, "field 'llHour'", LinearLayout.class);
        target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_day_unit, "field 'tvDayUnit'", TextView.class);
        target.tvHourUnit = Utils.findRequiredViewAsType(source, R.id.tv_hour_unit, "field 'tvHourUnit'", TextView.class);
        target.ivMmatronArrow = Utils.findRequiredViewAsType(source, R.id.iv_mmatron_arrow, "field 'ivMmatronArrow'", ImageView.class);
        target.llMmatronMessage = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_message, "field 'llMmatronMessage'", LinearLayout.class);
        // The two text inputs are bound as EditText; reading their text is left to the activity.
        target.etMmatronMessage = Utils.findRequiredViewAsType(source, R.id.et_mmatron_message, "field 'etMmatronMessage'", EditText.class);
        target.etDispatchExplain = Utils.findRequiredViewAsType(source, R.id.et_dispatch_explain, "field 'etDispatchExplain'", EditText.class);
        // This is the last lookup. The lookups do not depend on their order, since each one reads
        // only the source root.
        target.llOrderDesc = Utils.findRequiredViewAsType(source, R.id.ll_order_desc, "field 'llOrderDesc'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditDispatchOrderActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's hold on the view tree. A field assigned in
        // the constructor but left out here keeps its view referenced after unbind.
        target.llLeft = null;
        target.llRight = null;
        target.tvSubsyName = null;
        target.tvAddress = null;
        target.tvOrderNo = null;
        target.tvCopy = null;
        target.tvName = null;
        target.tvOrderType = null;
        target.tvBabyCount = null;
        target.tvTelephone = null;
        target.llTitleDispatchInfo = null;
        target.tvOrderTime = null;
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
        target.tvMmatronSubsyName = null;
        target.llMmatronAction = null;
        target.tvChooseMmatron = null;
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
        target.tvDispatchAmountTotal = null;
        target.llTotal = null;
        target.tvSubmit = null;
        target.llOrderBtn = null;
        target.ivArrow = null;
        target.llMmatron = null;
        target.ivBeginTime = null;
        target.ivEndTime = null;
        target.llDay = null;
        target.tvHour = null;
        target.llHour = null;
        target.tvDayUnit = null;
        target.tvHourUnit = null;
        target.ivMmatronArrow = null;
        target.llMmatronMessage = null;
        target.etMmatronMessage = null;
        target.etDispatchExplain = null;
        target.llOrderDesc = null;

        // The base class clears its own fields last.
        super.unbind();
    }
}
