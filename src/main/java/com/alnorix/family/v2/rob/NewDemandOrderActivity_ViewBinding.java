/*
 * Binds each view field declared for NewDemandOrderActivity to its widget in the layout, and later
 * clears those fields. The constructor runs the parent binding first and stores the activity in
 * target. It then looks up every id under source with ButterKnife's required lookup, which fails
 * at once if an id is missing or the widget has another class. unbind works as the teardown half:
 * it marks the binding as cleared, nulls each field the constructor set, and only then lets the
 * parent clear its own bindings, reversing the constructor's order.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.v2.rob.components.MustTextView;

public class NewDemandOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills. It is non-null from construction until unbind, and
   * unbind uses null here as the sign that bindings were already cleared.
   */
  private NewDemandOrderActivity target;

  @UiThread
  public NewDemandOrderActivity_ViewBinding(NewDemandOrderActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole window is
    // reachable. The layout must already be set on the window before this runs, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDemandOrderActivity_ViewBinding(NewDemandOrderActivity target, View source) {
    // The parent binds the base activity's shared fields before this class binds its own. unbind
    // mirrors this by calling super last.
    super(target, source);

    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. If the id is
    // absent, or the widget there is of another class, it throws IllegalStateException naming the
    // field from the description string. A layout edit that removes or retypes any of these views
    // therefore fails here at bind time, not later as a null or a bad cast inside the activity.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.mtvServiceType = Utils.findRequiredViewAsType(source, R.id.mtv_service_type, "field 'mtvServiceType'", MustTextView.class);
    // scbServiceType is the one field here bound as SimpleCheckBox. The layout must declare that
    // widget class at scb_service_type for the type check to pass.
    target.scbServiceType = Utils.findRequiredViewAsType(source, R.id.scb_service_type, "field 'scbServiceType'", SimpleCheckBox.class);
    target.mtvServiceTime = Utils.findRequiredViewAsType(source, R.id.mtv_service_time, "field 'mtvServiceTime'", MustTextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.ivServiceTimeRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_service_time_right_arrow, "field 'ivServiceTimeRightArrow'", ImageView.class);
    target.rlServiceTime = Utils.findRequiredViewAsType(source, R.id.rl_service_time, "field 'rlServiceTime'", RelativeLayout.class);
    target.mtvServiceCity = Utils.findRequiredViewAsType(source, R.id.mtv_service_city, "field 'mtvServiceCity'", MustTextView.class);
    target.tvServiceCity = Utils.findRequiredViewAsType(source, R.id.tv_service_city, "field 'tvServiceCity'", TextView.class);
    target.rlServiceCity = Utils.findRequiredViewAsType(source, R.id.rl_service_city, "field 'rlServiceCity'", RelativeLayout.class);
    target.mtvServiceAddress = Utils.findRequiredViewAsType(source, R.id.mtv_service_address, "field 'mtvServiceAddress'", MustTextView.class);
    target.etServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'etServiceAddress'", EditText.class);
    target.tvUseSubsyAddress = Utils.findRequiredViewAsType(source, R.id.tv_use_subsy_address, "field 'tvUseSubsyAddress'", TextView.class);
    target.mtvInfo = Utils.findRequiredViewAsType(source, R.id.mtv_info, "field 'mtvInfo'", MustTextView.class);
    target.etBabyInfo = Utils.findRequiredViewAsType(source, R.id.et_baby_info, "field 'etBabyInfo'", EditText.class);
    target.mtvWorkRequire = Utils.findRequiredViewAsType(source, R.id.mtv_work_require, "field 'mtvWorkRequire'", MustTextView.class);
    target.etWorkRequire = Utils.findRequiredViewAsType(source, R.id.et_work_require, "field 'etWorkRequire'", EditText.class);
    target.mtvRobEndTime = Utils.findRequiredViewAsType(source, R.id.mtv_rob_end_time, "field 'mtvRobEndTime'", MustTextView.class);
    target.tvRobEndTime = Utils.findRequiredViewAsType(source, R.id.tv_rob_end_time, "field 'tvRobEndTime'", TextView.class);
    target.rlRobEndTime = Utils.findRequiredViewAsType(source, R.id.rl_rob_end_time, "field 'rlRobEndTime'", RelativeLayout.class);
    target.mtvJobTime = Utils.findRequiredViewAsType(source, R.id.mtv_job_time, "field 'mtvJobTime'", MustTextView.class);
    target.tvJobTime = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'tvJobTime'", TextView.class);
    target.rlJobTime = Utils.findRequiredViewAsType(source, R.id.rl_job_time, "field 'rlJobTime'", RelativeLayout.class);
    target.mtvFee = Utils.findRequiredViewAsType(source, R.id.mtv_fee, "field 'mtvFee'", MustTextView.class);
    // Each checkbox is looked up on its own id, separate from the layouts around it. Moving a
    // checkbox to another container in the layout needs no change here, as long as its id stays
    // under source.
    target.cbMmatronGrade = Utils.findRequiredViewAsType(source, R.id.cb_mmatron_grade, "field 'cbMmatronGrade'", CheckBox.class);
    target.llMmatronGrade = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_grade, "field 'llMmatronGrade'", LinearLayout.class);
    target.mtvMmatronGrade = Utils.findRequiredViewAsType(source, R.id.mtv_mmatron_grade, "field 'mtvMmatronGrade'", MustTextView.class);
    target.tvMmatronGrade = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_grade, "field 'tvMmatronGrade'", TextView.class);
    target.rlMmatronGrade = Utils.findRequiredViewAsType(source, R.id.rl_mmatron_grade, "field 'rlMmatronGrade'", RelativeLayout.class);
    target.tvMmatronAmountRange = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_amount_range, "field 'tvMmatronAmountRange'", TextView.class);
    target.llMmatronGradeDetail = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_grade_detail, "field 'llMmatronGradeDetail'", LinearLayout.class);
    target.llMmatronGradePanel = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_grade_panel, "field 'llMmatronGradePanel'", LinearLayout.class);
    target.cbMmatronPriceRange = Utils.findRequiredViewAsType(source, R.id.cb_mmatron_price_range, "field 'cbMmatronPriceRange'", CheckBox.class);
    target.llMmatronPriceRange = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_price_range, "field 'llMmatronPriceRange'", LinearLayout.class);
    target.mtvMmatronPriceRange = Utils.findRequiredViewAsType(source, R.id.mtv_mmatron_price_range, "field 'mtvMmatronPriceRange'", MustTextView.class);
    target.etMmatronPriceMin = Utils.findRequiredViewAsType(source, R.id.et_mmatron_price_min, "field 'etMmatronPriceMin'", EditText.class);
    // rvPriceSplit is bound as a plain TextView. The class passed here, the activity's field type
    // and the widget declared in the layout must all agree, or binding throws.
    target.rvPriceSplit = Utils.findRequiredViewAsType(source, R.id.rv_price_split, "field 'rvPriceSplit'", TextView.class);
    target.etMmatronPriceMax = Utils.findRequiredViewAsType(source, R.id.et_mmatron_price_max, "field 'etMmatronPriceMax'", EditText.class);
    target.tvMmatronGradeHint = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_grade_hint, "field 'tvMmatronGradeHint'", TextView.class);
    target.llMmatronPriceRangeDetail = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_price_range_detail, "field 'llMmatronPriceRangeDetail'", LinearLayout.class);
    target.llMmatronPriceRangePanel = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_price_range_panel, "field 'llMmatronPriceRangePanel'", LinearLayout.class);
    target.etSalaryMin = Utils.findRequiredViewAsType(source, R.id.et_salary_min, "field 'etSalaryMin'", EditText.class);
    target.etSalaryMax = Utils.findRequiredViewAsType(source, R.id.et_salary_max, "field 'etSalaryMax'", EditText.class);
    // tvSalaryGrade is the only field bound as CustomTextView. Changing its type in the activity
    // also means changing the class passed here.
    target.tvSalaryGrade = Utils.findRequiredViewAsType(source, R.id.tv_salary_grade, "field 'tvSalaryGrade'", CustomTextView.class);
    target.llSalaryGrade = Utils.findRequiredViewAsType(source, R.id.ll_salary_grade, "field 'llSalaryGrade'", LinearLayout.class);
    target.mtvSalaryTitle = Utils.findRequiredViewAsType(source, R.id.mtv_salary_title, "field 'mtvSalaryTitle'", MustTextView.class);
    target.llSalaryType = Utils.findRequiredViewAsType(source, R.id.ll_salary_type, "field 'llSalaryType'", LinearLayout.class);
    target.etSubsyAmount = Utils.findRequiredViewAsType(source, R.id.et_subsy_amount, "field 'etSubsyAmount'", EditText.class);
    target.rlSubsyAmount = Utils.findRequiredViewAsType(source, R.id.rl_subsy_amount, "field 'rlSubsyAmount'", RelativeLayout.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvShowTerms = Utils.findRequiredViewAsType(source, R.id.tv_show_terms, "field 'tvShowTerms'", TextView.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvJustSave = Utils.findRequiredViewAsType(source, R.id.tv_just_save, "field 'tvJustSave'", TextView.class);
    // This is the last lookup. If any earlier one throws, the activity is left with some fields
    // set and the rest still null, because assignments happen one at a time in this order.
    target.tvPushNow = Utils.findRequiredViewAsType(source, R.id.tv_push_now, "field 'tvPushNow'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be cleared before the activity's fields are nulled.
    // The null check makes a second unbind throw instead of passing silently.
    NewDemandOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, so any later unbind call hits the check
    // above.
    this.target = null;

    // Nulling each view field stops the activity from holding widgets of a torn-down view tree.
    // This list must name the same fields the constructor set, or a field left out keeps its old
    // view.
    target.llLeft = null;
    target.ivRight2 = null;
    target.tvHint = null;
    target.mtvServiceType = null;
    target.scbServiceType = null;
    target.mtvServiceTime = null;
    target.tvServiceTime = null;
    target.tvServiceDays = null;
    target.ivServiceTimeRightArrow = null;
    target.rlServiceTime = null;
    target.mtvServiceCity = null;
    target.tvServiceCity = null;
    target.rlServiceCity = null;
    target.mtvServiceAddress = null;
    target.etServiceAddress = null;
    target.tvUseSubsyAddress = null;
    target.mtvInfo = null;
    target.etBabyInfo = null;
    target.mtvWorkRequire = null;
    target.etWorkRequire = null;
    target.mtvRobEndTime = null;
    target.tvRobEndTime = null;
    target.rlRobEndTime = null;
    target.mtvJobTime = null;
    target.tvJobTime = null;
    target.rlJobTime = null;
    target.mtvFee = null;
    target.cbMmatronGrade = null;
    target.llMmatronGrade = null;
    target.mtvMmatronGrade = null;
    target.tvMmatronGrade = null;
    target.rlMmatronGrade = null;
    target.tvMmatronAmountRange = null;
    target.llMmatronGradeDetail = null;
    target.llMmatronGradePanel = null;
    target.cbMmatronPriceRange = null;
    target.llMmatronPriceRange = null;
    target.mtvMmatronPriceRange = null;
    target.etMmatronPriceMin = null;
    target.rvPriceSplit = null;
    target.etMmatronPriceMax = null;
    target.tvMmatronGradeHint = null;
    target.llMmatronPriceRangeDetail = null;
    target.llMmatronPriceRangePanel = null;
    target.etSalaryMin = null;
    target.etSalaryMax = null;
    target.tvSalaryGrade = null;
    target.llSalaryGrade = null;
    target.mtvSalaryTitle = null;
    target.llSalaryType = null;
    target.etSubsyAmount = null;
    target.rlSubsyAmount = null;
    target.cbAgree = null;
    target.tvShowTerms = null;
    target.llAgree = null;
    target.tvSubmit = null;
    target.tvSave = null;
    target.tvJustSave = null;
    target.tvPushNow = null;

    // The parent clears its bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
