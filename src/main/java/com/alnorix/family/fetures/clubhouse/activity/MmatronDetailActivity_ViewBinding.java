/*
 * Wires a detail-screen activity to the views of its layout and later releases them. Construction
 * looks up each required view under a root view and stores it in a field of the activity, failing
 * at once if any id is absent or has the wrong view type. The target field links the two phases:
 * it is set when binding and cleared by unbind, so each instance binds once and can be unbound
 * only once. The parent binding is set up before these lookups and released after these fields are
 * cleared.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.RingPercentView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds the activity's own fields on top of whatever the parent binding class handles, and clears
 * them in the reverse phase, so parent and child together cover the whole screen.
 */
public class MmatronDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared and
   * makes a second unbind fail.
   */
  private MmatronDetailActivity target;

  /**
   * Convenience form that searches the whole window. Because lookups start at the decor view, the
   * activity's layout must already be set, or the first required lookup fails.
   */
  public MmatronDetailActivity_ViewBinding(MmatronDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root under which every id below is searched; it can be any view that contains
   * the layout, not only the window's decor view.
   */
  public MmatronDetailActivity_ViewBinding(MmatronDetailActivity target, View source) {
    // The parent binding is set up first, so that its part is already in place before this class's
    // lookups run.
    super(target, source);

    // Remembered so unbind can clear exactly the activity bound here.
    this.target = target;

    // Plain lookup with no cast, so the field receives a base View; ButterKnife's Utils throws
    // IllegalStateException naming the field text in quotes when the id is not found under source.
    target.vGradient = Utils.findRequiredView(source, R.id.v_gradient, "field 'vGradient'");
    // Typed lookup: besides requiring the view to exist, ButterKnife's Utils casts it to the given
    // class and throws IllegalStateException if the layout holds a different view type under that
    // id, so a layout change that swaps a widget type surfaces here rather than later.
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", FloatRatingView.class);
    target.flMmatronTag = Utils.findRequiredViewAsType(source, R.id.fl_mmatron_tag, "field 'flMmatronTag'", FlexboxLayout.class);
    target.tvMmatronTelephone = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_telephone, "field 'tvMmatronTelephone'", TextView.class);
    target.tvTelephoneCopy = Utils.findRequiredViewAsType(source, R.id.tv_telephone_copy, "field 'tvTelephoneCopy'", TextView.class);
    target.tvTelephoneCall = Utils.findRequiredViewAsType(source, R.id.tv_telephone_call, "field 'tvTelephoneCall'", TextView.class);
    target.tvMmatronSubsy = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_subsy, "field 'tvMmatronSubsy'", TextView.class);
    target.llIccard = Utils.findRequiredViewAsType(source, R.id.ll_iccard, "field 'llIccard'", LinearLayout.class);
    target.llCertificate = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvWorkDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_desc, "field 'tvWorkDesc'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.tvUpgradeHint = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_hint, "field 'tvUpgradeHint'", TextView.class);
    target.llUpgradeHint = Utils.findRequiredViewAsType(source, R.id.ll_upgrade_hint, "field 'llUpgradeHint'", LinearLayout.class);
    target.flBaseTag = Utils.findRequiredViewAsType(source, R.id.fl_base_tag, "field 'flBaseTag'", FlexboxLayout.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tvEmergencyContact'", TextView.class);
    target.llEmergencyContact = Utils.findRequiredViewAsType(source, R.id.ll_emergency_contact, "field 'llEmergencyContact'", LinearLayout.class);
    target.tvGraduateSchool = Utils.findRequiredViewAsType(source, R.id.tv_graduate_school, "field 'tvGraduateSchool'", TextView.class);
    target.llGraduateSchool = Utils.findRequiredViewAsType(source, R.id.ll_graduate_school, "field 'llGraduateSchool'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvBusinessExpertise = Utils.findRequiredViewAsType(source, R.id.tv_business_expertise, "field 'tvBusinessExpertise'", TextView.class);
    target.llBusinessExpertise = Utils.findRequiredViewAsType(source, R.id.ll_business_expertise, "field 'llBusinessExpertise'", LinearLayout.class);
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", TextView.class);
    target.flWorkExperience = Utils.findRequiredViewAsType(source, R.id.fl_work_experience, "field 'flWorkExperience'", FrameLayout.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.tvBankCardOwner = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_owner, "field 'tvBankCardOwner'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.tvAreaCount = Utils.findRequiredViewAsType(source, R.id.tv_area_count, "field 'tvAreaCount'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.llServiceArea = Utils.findRequiredViewAsType(source, R.id.ll_service_area, "field 'llServiceArea'", LinearLayout.class);
    // Fetched untyped, unlike its delete counterpart on the next line, so any view type is
    // accepted for this id.
    target.llAddVedio = Utils.findRequiredView(source, R.id.ll_add_vedio, "field 'llAddVedio'");
    target.llDeleteVedio = Utils.findRequiredViewAsType(source, R.id.ll_delete_vedio, "field 'llDeleteVedio'", LinearLayout.class);
    target.llVedio = Utils.findRequiredViewAsType(source, R.id.ll_vedio, "field 'llVedio'", LinearLayout.class);
    target.tvServiceEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation_title, "field 'tvServiceEvaluationTitle'", TextView.class);
    target.llServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation, "field 'llServiceEvaluation'", LinearLayout.class);
    target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", TextView.class);
    // Both status-bar views are looked up untyped; each id must still exist under source.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.vSStatusBar = Utils.findRequiredView(source, R.id.v_s_status_bar, "field 'vSStatusBar'");
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivVedio = Utils.findRequiredViewAsType(source, R.id.iv_vedio, "field 'ivVedio'", ImageView.class);
    target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'tvDispatch'", TextView.class);
    // The scroll container and the recycler views are resolved here only; their adapters,
    // listeners and scroll handling are set elsewhere on the activity.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.flDispatchOrder = Utils.findRequiredViewAsType(source, R.id.fl_dispatch_order, "field 'flDispatchOrder'", FrameLayout.class);
    // Each of the three recycler lists is bound the same way; a missing id fails the whole
    // construction, not just the list.
    target.rvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.rv_dispatch_order, "field 'rvDispatchOrder'", RecyclerView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.rlDispatchOrder = Utils.findRequiredViewAsType(source, R.id.rl_dispatch_order, "field 'rlDispatchOrder'", RelativeLayout.class);
    target.ring = Utils.findRequiredViewAsType(source, R.id.ring, "field 'ring'", RingPercentView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.llServiceEvaluationHeader = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation_header, "field 'llServiceEvaluationHeader'", LinearLayout.class);
    target.rvUpdateHistory = Utils.findRequiredViewAsType(source, R.id.rv_update_history, "field 'rvUpdateHistory'", RecyclerView.class);
    target.llUpdateHistory = Utils.findRequiredViewAsType(source, R.id.ll_update_history, "field 'llUpdateHistory'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    // Placeholder view fetched untyped, so its layout type can change without touching this
    // lookup.
    target.vContractPlaceholder = Utils.findRequiredView(source, R.id.v_contract_placeholder, "field 'vContractPlaceholder'");
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", TextView.class);
    // Last lookup; if construction reaches here, every field listed above holds a non-null view of
    // the declared type.
    target.tvContractSend = Utils.findRequiredViewAsType(source, R.id.tv_contract_send, "field 'tvContractSend'", TextView.class);
  }

  /**
   * Releases the views bound by the constructor so the activity stops referencing them after its
   * views are gone.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is nulled next, while the clearing below still needs
    // the activity.
    MmatronDetailActivity target = this.target;
    // Guards against a second call: after the first unbind the field is null, so repeating unbind
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the instance is marked unbound as early as possible.
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other, or the activity keeps holding that view after unbind.
    target.vGradient = null;
    target.tvMmatronName = null;
    target.rating = null;
    target.flMmatronTag = null;
    target.tvMmatronTelephone = null;
    target.tvTelephoneCopy = null;
    target.tvTelephoneCall = null;
    target.tvMmatronSubsy = null;
    target.llIccard = null;
    target.llCertificate = null;
    target.llSchedule = null;
    target.ivHead = null;
    target.tvWorkDesc = null;
    target.llCollection = null;
    target.tvUpgradeHint = null;
    target.llUpgradeHint = null;
    target.flBaseTag = null;
    target.tvEmergencyContact = null;
    target.llEmergencyContact = null;
    target.tvGraduateSchool = null;
    target.llGraduateSchool = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvBusinessExpertise = null;
    target.llBusinessExpertise = null;
    target.tvWorkExperience = null;
    target.flWorkExperience = null;
    target.llBaseInfo = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.tvBankCardOwner = null;
    target.tvBankCardNo = null;
    target.llBankCard = null;
    target.tvAreaCount = null;
    target.tvAreaName = null;
    target.llServiceArea = null;
    target.llAddVedio = null;
    target.llDeleteVedio = null;
    target.llVedio = null;
    target.tvServiceEvaluationTitle = null;
    target.llServiceEvaluation = null;
    target.tvDispatchTitle = null;
    target.vStatusBar = null;
    target.vSStatusBar = null;
    target.llLeft = null;
    target.rlRight = null;
    target.llTop = null;
    target.tvPrice = null;
    target.rlBottom = null;
    // Image and text fields are cleared alongside their container layouts; the order of these
    // assignments carries no meaning.
    target.ivVedio = null;
    target.tvDispatch = null;
    target.scroll = null;
    target.flDispatchOrder = null;
    target.rvDispatchOrder = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.rlDispatchOrder = null;
    target.ring = null;
    target.tvEvaluateCount = null;
    target.rvEvaluate = null;
    target.vSpace = null;
    target.llServiceEvaluationHeader = null;
    target.rvUpdateHistory = null;
    target.llUpdateHistory = null;
    target.tvReason = null;
    target.rlContract = null;
    target.vContractPlaceholder = null;
    target.tvContractHint = null;
    // Last of the fields set by this class; none of the parent binding's fields are touched here.
    target.tvContractSend = null;

    // The parent's unbind runs after this class's fields are cleared, mirroring the constructor
    // where the parent was set up first.
    super.unbind();
  }
}
