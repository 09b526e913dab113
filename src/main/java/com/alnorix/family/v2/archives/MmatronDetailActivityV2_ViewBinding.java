/*
 * Binds the views of the activity's layout to its fields and releases them again. The two-argument
 * constructor looks up each view by resource id inside the given source view, casts it to the type
 * the field expects and stores it on the activity; the one-argument constructor uses the window's
 * decor view as that source. The base class binds its own views before any of these, because super
 * runs first. unbind() reverses the process: it clears this class's fields and only then lets the
 * base class clear its own. After that the binding can't be used again.
 */
package com.alnorix.family.v2.archives;

import am.widget.wraplayout.WrapLayout;

import android.view.View;
import android.widget.CheckBox;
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
import com.alnorix.family.common.widget.CollapsedLayout;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.RingPercentView;
import com.google.android.material.tabs.TabLayout;

public class MmatronDetailActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity from construction until unbind(). A null value marks that the
   * bindings have been cleared, which is how a second unbind() call is detected.
   */
  private MmatronDetailActivityV2 target;

  /**
   * Uses the window's decor view as the root of every lookup, so the activity's content view must
   * already be set when this runs. Otherwise the required lookups below find nothing and throw.
   */
  public MmatronDetailActivityV2_ViewBinding(MmatronDetailActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any source view that contains all the ids below, not only the decor view. The base
   * class binds first, so its fields are set before any lookup here can fail.
   */
  public MmatronDetailActivityV2_ViewBinding(MmatronDetailActivityV2 target, View source) {
    super(target, source);

    // Kept so unbind() can reach the same activity later, without the caller passing it in again.
    this.target = target;

    // findRequiredView returns a plain View with no cast, so the field only needs to be a View. If
    // the id is missing from source, ButterKnife throws an IllegalStateException whose message
    // includes the quoted field description, which names the field to look for.
    target.vGradient = Utils.findRequiredView(source, R.id.v_gradient, "field 'vGradient'");
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // findRequiredViewAsType also checks the view's class. If the layout holds, for example, a
    // TextView under ll_left, the cast fails and ButterKnife throws an IllegalStateException
    // instead of a ClassCastException later.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    target.ivShared = Utils.findRequiredViewAsType(source, R.id.iv_shared, "field 'ivShared'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Every lookup in this constructor is required, so a layout variant without any one of these
    // ids breaks the whole binding. There is no optional path in this file.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    // The class argument decides the cast, not the name prefix: llHintOne is fetched as a
    // WrapLayout while llHintTwo is a LinearLayout. A change to the layout tag must be matched
    // here and in the field's declared type.
    target.llHintOne = Utils.findRequiredViewAsType(source, R.id.ll_hint_one, "field 'llHintOne'", WrapLayout.class);
    target.llHintTwo = Utils.findRequiredViewAsType(source, R.id.ll_hint_two, "field 'llHintTwo'", LinearLayout.class);
    target.llVedio = Utils.findRequiredViewAsType(source, R.id.ll_vedio, "field 'llVedio'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.modulePersonalStyle = Utils.findRequiredViewAsType(source, R.id.module_personal_style, "field 'modulePersonalStyle'", LinearLayout.class);
    // Both RecyclerViews come from the layout with no adapter or layout manager attached here.
    // Configuring them is left to the activity after binding.
    target.rvAuthCertName = Utils.findRequiredViewAsType(source, R.id.rv_auth_cert_name, "field 'rvAuthCertName'", RecyclerView.class);
    target.rvAuthCertImg = Utils.findRequiredViewAsType(source, R.id.rv_auth_cert_img, "field 'rvAuthCertImg'", RecyclerView.class);
    target.moduleAuthCert = Utils.findRequiredViewAsType(source, R.id.module_auth_cert, "field 'moduleAuthCert'", LinearLayout.class);
    target.wlBaseTag = Utils.findRequiredViewAsType(source, R.id.wl_base_tag, "field 'wlBaseTag'", WrapLayout.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tvEmergencyContact'", TextView.class);
    target.llEmergencyContact = Utils.findRequiredViewAsType(source, R.id.ll_emergency_contact, "field 'llEmergencyContact'", LinearLayout.class);
    target.tvGraduateSchool = Utils.findRequiredViewAsType(source, R.id.tv_graduate_school, "field 'tvGraduateSchool'", TextView.class);
    target.llGraduateSchool = Utils.findRequiredViewAsType(source, R.id.ll_graduate_school, "field 'llGraduateSchool'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvBusinessExpertise = Utils.findRequiredViewAsType(source, R.id.tv_business_expertise, "field 'tvBusinessExpertise'", TextView.class);
    target.llBusinessExpertise = Utils.findRequiredViewAsType(source, R.id.ll_business_expertise, "field 'llBusinessExpertise'", LinearLayout.class);
    target.tvAreaCount = Utils.findRequiredViewAsType(source, R.id.tv_area_count, "field 'tvAreaCount'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.llServiceArea = Utils.findRequiredViewAsType(source, R.id.ll_service_area, "field 'llServiceArea'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.tvBankCardOwner = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_owner, "field 'tvBankCardOwner'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.moduleBaseInfo = Utils.findRequiredViewAsType(source, R.id.module_base_info, "field 'moduleBaseInfo'", LinearLayout.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.moduleWorkExperience = Utils.findRequiredViewAsType(source, R.id.module_work_experience, "field 'moduleWorkExperience'", LinearLayout.class);
    target.tvServiceEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation_title, "field 'tvServiceEvaluationTitle'", TextView.class);
    target.llServiceEvaluationHeader = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation_header, "field 'llServiceEvaluationHeader'", LinearLayout.class);
    // RingPercentView is a project widget, so the view under R.id.ring must be exactly that class
    // or a subclass for the cast to pass.
    target.ring = Utils.findRequiredViewAsType(source, R.id.ring, "field 'ring'", RingPercentView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.moduleServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.module_service_evaluation, "field 'moduleServiceEvaluation'", LinearLayout.class);
    target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", TextView.class);
    target.rlDispatchOrder = Utils.findRequiredViewAsType(source, R.id.rl_dispatch_order, "field 'rlDispatchOrder'", RelativeLayout.class);
    target.rvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.rv_dispatch_order, "field 'rvDispatchOrder'", RecyclerView.class);
    target.moduleDispatchOrder = Utils.findRequiredViewAsType(source, R.id.module_dispatch_order, "field 'moduleDispatchOrder'", LinearLayout.class);
    target.rvUpdateHistory = Utils.findRequiredViewAsType(source, R.id.rv_update_history, "field 'rvUpdateHistory'", RecyclerView.class);
    target.moduleUpdateHistory = Utils.findRequiredViewAsType(source, R.id.module_update_history, "field 'moduleUpdateHistory'", LinearLayout.class);
    target.ivBottomEdit = Utils.findRequiredViewAsType(source, R.id.iv_bottom_edit, "field 'ivBottomEdit'", ImageView.class);
    target.tvBottomEdit = Utils.findRequiredViewAsType(source, R.id.tv_bottom_edit, "field 'tvBottomEdit'", TextView.class);
    target.llBottomEdit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit, "field 'llBottomEdit'", LinearLayout.class);
    target.llBottomDown = Utils.findRequiredViewAsType(source, R.id.ll_bottom_down, "field 'llBottomDown'", LinearLayout.class);
    target.llBottomTelephone = Utils.findRequiredViewAsType(source, R.id.ll_bottom_telephone, "field 'llBottomTelephone'", LinearLayout.class);
    target.llBottomDispatch = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dispatch, "field 'llBottomDispatch'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.llToSubsy = Utils.findRequiredViewAsType(source, R.id.ll_to_subsy, "field 'llToSubsy'", LinearLayout.class);
    target.llSnap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'llSnap'", LinearLayout.class);
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
    // The field name and the resource id differ here: the field tabLayout is bound to R.id.tab.
    // Renaming the id in the layout means updating this line, not one derived from the field name.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.llHidden = Utils.findRequiredViewAsType(source, R.id.ll_hidden, "field 'llHidden'", LinearLayout.class);
    // NestedScrollView and CollapsedLayout are cast to their exact classes. Swapping either for
    // another scrolling container in the layout would make this lookup throw at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.collapsedLayout = Utils.findRequiredViewAsType(source, R.id.collapsed_layout, "field 'collapsedLayout'", CollapsedLayout.class);
    target.tvSendMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_send_message_hint, "field 'tvSendMessageHint'", TextView.class);
    target.tvSendContact = Utils.findRequiredViewAsType(source, R.id.tv_send_contact, "field 'tvSendContact'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.ivVedio = Utils.findRequiredViewAsType(source, R.id.iv_vedio, "field 'ivVedio'", ImageView.class);
    target.ivPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'ivPhotoOne'", ImageView.class);
    target.ivPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    target.ivPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
    target.llAmounts = Utils.findRequiredViewAsType(source, R.id.ll_amounts, "field 'llAmounts'", LinearLayout.class);
    target.flPhoto = Utils.findRequiredViewAsType(source, R.id.fl_photo, "field 'flPhoto'", FrameLayout.class);
    target.llServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation, "field 'llServiceEvaluation'", LinearLayout.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.llSharedAuth = Utils.findRequiredViewAsType(source, R.id.ll_shared_auth, "field 'llSharedAuth'", LinearLayout.class);
    target.llAuthing = Utils.findRequiredViewAsType(source, R.id.ll_authing, "field 'llAuthing'", LinearLayout.class);
    target.llRegrade = Utils.findRequiredViewAsType(source, R.id.ll_regrade, "field 'llRegrade'", LinearLayout.class);
    target.llBottomUp = Utils.findRequiredViewAsType(source, R.id.ll_bottom_up, "field 'llBottomUp'", LinearLayout.class);
    target.llBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn_container, "field 'llBottomBtnContainer'", LinearLayout.class);
    target.llJustPhone = Utils.findRequiredViewAsType(source, R.id.ll_just_phone, "field 'llJustPhone'", LinearLayout.class);
    target.tvJustDispatch = Utils.findRequiredViewAsType(source, R.id.tv_just_dispatch, "field 'tvJustDispatch'", TextView.class);
    target.llServiceEvaluationDetail = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation_detail, "field 'llServiceEvaluationDetail'", LinearLayout.class);
    target.llOrderShowTotal = Utils.findRequiredViewAsType(source, R.id.ll_order_show_total, "field 'llOrderShowTotal'", LinearLayout.class);
    target.llHumanResourceInfo = Utils.findRequiredViewAsType(source, R.id.ll_human_resource_info, "field 'llHumanResourceInfo'", LinearLayout.class);
    target.llPersonalStyle = Utils.findRequiredViewAsType(source, R.id.ll_personal_style, "field 'llPersonalStyle'", LinearLayout.class);
    target.moduleHumanResourceInfo = Utils.findRequiredViewAsType(source, R.id.module_human_resource_info, "field 'moduleHumanResourceInfo'", LinearLayout.class);
    target.ivBackCheck = Utils.findRequiredViewAsType(source, R.id.iv_back_check, "field 'ivBackCheck'", ImageView.class);
    target.tvBackCheck = Utils.findRequiredViewAsType(source, R.id.tv_back_check, "field 'tvBackCheck'", TextView.class);
    target.llBackCheck = Utils.findRequiredViewAsType(source, R.id.ll_back_check, "field 'llBackCheck'", LinearLayout.class);
    target.containerStyle = Utils.findRequiredViewAsType(source, R.id.container_style, "field 'containerStyle'", RelativeLayout.class);
    target.llTelephone = Utils.findRequiredViewAsType(source, R.id.ll_telephone, "field 'llTelephone'", LinearLayout.class);
    target.rvWorkExperienceV2 = Utils.findRequiredViewAsType(source, R.id.rv_work_experience_v2, "field 'rvWorkExperienceV2'", RecyclerView.class);
    target.moduleWorkExperienceV2 = Utils.findRequiredViewAsType(source, R.id.module_work_experience_v2, "field 'moduleWorkExperienceV2'", LinearLayout.class);
    // tvPlatTitle, tvWorkExperience and tvWorkExperienceV2 are cast to CustomTextView, not
    // TextView. Their layout tags must use that class even though other tv-prefixed fields accept
    // a plain TextView.
    target.tvPlatTitle = Utils.findRequiredViewAsType(source, R.id.tv_plat_title, "field 'tvPlatTitle'", CustomTextView.class);
    target.llPlatShowTotal = Utils.findRequiredViewAsType(source, R.id.ll_plat_show_total, "field 'llPlatShowTotal'", LinearLayout.class);
    target.rlPlatOrder = Utils.findRequiredViewAsType(source, R.id.rl_plat_order, "field 'rlPlatOrder'", RelativeLayout.class);
    target.rvPlatOrder = Utils.findRequiredViewAsType(source, R.id.rv_plat_order, "field 'rvPlatOrder'", RecyclerView.class);
    target.modulePlatOrder = Utils.findRequiredViewAsType(source, R.id.module_plat_order, "field 'modulePlatOrder'", LinearLayout.class);
    // Like vGradient and vStatusBar, this is bound without a type check, so any kind of view may
    // sit under v_bottom_space.
    target.vBottomSpace = Utils.findRequiredView(source, R.id.v_bottom_space, "field 'vBottomSpace'");
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", CustomTextView.class);
    target.tvWorkExperienceV2 = Utils.findRequiredViewAsType(source, R.id.tv_work_experience_v2, "field 'tvWorkExperienceV2'", CustomTextView.class);
    target.tvWorkYears = Utils.findRequiredViewAsType(source, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
    target.tvPersonalExpertise = Utils.findRequiredViewAsType(source, R.id.tv_personal_expertise, "field 'tvPersonalExpertise'", TextView.class);
    target.llPersonalExpertise = Utils.findRequiredViewAsType(source, R.id.ll_personal_expertise, "field 'llPersonalExpertise'", LinearLayout.class);
    // A field added to the activity needs a matching lookup in this constructor and a matching
    // null assignment in unbind(). Otherwise it stays unset, or keeps its view after unbinding.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target has been set to null
    // just below.
    MmatronDetailActivityV2 target = this.target;
    // A second unbind() finds the target already null and throws. Callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer references the activity from this
    // point on.
    this.target = null;

    // Each assignment drops the activity's reference to a view from the bound layout. Activity
    // code that reads any of these fields after unbind() gets null, so late callbacks must check
    // for it.
    target.vGradient = null;
    target.vStatusBar = null;
    target.llLeft = null;
    target.cbCollection = null;
    target.ivShared = null;
    target.ivMore = null;
    target.header = null;
    target.rivHeader = null;
    target.tvMmatronName = null;
    target.llTags = null;
    target.llHintOne = null;
    target.llHintTwo = null;
    target.llVedio = null;
    target.llPhoto = null;
    target.tvTelephone = null;
    target.tvSubsyName = null;
    target.modulePersonalStyle = null;
    target.rvAuthCertName = null;
    target.rvAuthCertImg = null;
    target.moduleAuthCert = null;
    target.wlBaseTag = null;
    target.tvEmergencyContact = null;
    target.llEmergencyContact = null;
    target.tvGraduateSchool = null;
    target.llGraduateSchool = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvBusinessExpertise = null;
    target.llBusinessExpertise = null;
    target.tvAreaCount = null;
    target.tvAreaName = null;
    target.llServiceArea = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.tvBankCardOwner = null;
    target.tvBankCardNo = null;
    target.llBankCard = null;
    target.moduleBaseInfo = null;
    target.rvWorkExperience = null;
    target.moduleWorkExperience = null;
    target.tvServiceEvaluationTitle = null;
    target.llServiceEvaluationHeader = null;
    target.ring = null;
    target.tvEvaluateCount = null;
    target.rvEvaluate = null;
    target.moduleServiceEvaluation = null;
    target.tvDispatchTitle = null;
    target.rlDispatchOrder = null;
    target.rvDispatchOrder = null;
    target.moduleDispatchOrder = null;
    target.rvUpdateHistory = null;
    target.moduleUpdateHistory = null;
    target.ivBottomEdit = null;
    target.tvBottomEdit = null;
    target.llBottomEdit = null;
    target.llBottomDown = null;
    target.llBottomTelephone = null;
    target.llBottomDispatch = null;
    target.footer = null;
    target.llToSubsy = null;
    target.llSnap = null;
    target.llScroll = null;
    // Cleared under the field name, not the id, matching the constructor where tabLayout was bound
    // to R.id.tab.
    target.tabLayout = null;
    target.llHidden = null;
    target.scrollView = null;
    target.collapsedLayout = null;
    target.tvSendMessageHint = null;
    target.tvSendContact = null;
    target.rlMessage = null;
    target.ivVedio = null;
    target.ivPhotoOne = null;
    target.ivPhotoTwo = null;
    target.ivPhotoThree = null;
    target.llAmounts = null;
    target.flPhoto = null;
    target.llServiceEvaluation = null;
    target.ivCopy = null;
    target.llSharedAuth = null;
    target.llAuthing = null;
    target.llRegrade = null;
    target.llBottomUp = null;
    target.llBottomBtnContainer = null;
    target.llJustPhone = null;
    target.tvJustDispatch = null;
    target.llServiceEvaluationDetail = null;
    target.llOrderShowTotal = null;
    target.llHumanResourceInfo = null;
    target.llPersonalStyle = null;
    target.moduleHumanResourceInfo = null;
    target.ivBackCheck = null;
    target.tvBackCheck = null;
    target.llBackCheck = null;
    target.containerStyle = null;
    target.llTelephone = null;
    target.rvWorkExperienceV2 = null;
    target.moduleWorkExperienceV2 = null;
    target.tvPlatTitle = null;
    target.llPlatShowTotal = null;
    target.rlPlatOrder = null;
    target.rvPlatOrder = null;
    target.modulePlatOrder = null;
    target.vBottomSpace = null;
    target.tvWorkExperience = null;
    target.tvWorkExperienceV2 = null;
    target.tvWorkYears = null;
    target.tvPersonalExpertise = null;
    target.llPersonalExpertise = null;
    // The list of cleared fields mirrors the constructor's list one for one. A field bound there
    // but left out here would keep its view reachable after unbinding.
    target.ivPlay = null;

    // The base class is unbound last, the reverse of the constructor where it bound first. Its own
    // null check runs only after every field here has been cleared.
    super.unbind();
  }
}
