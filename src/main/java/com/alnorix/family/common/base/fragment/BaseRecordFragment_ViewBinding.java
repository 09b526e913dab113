/*
 * Wires the record fragment's layout to its view fields and click handling, and undoes that wiring
 * on unbind. The constructor looks up each view under source by id. Optional lookups leave a field
 * null when the layout lacks that id, while required lookups throw, so each clickable view and
 * ll_doc_health_report must exist. Six clickable views are also kept in private fields so that
 * unbind can detach their listeners, and all six forward to target.onClick. unbind may run once;
 * it clears the fragment's fields and listeners, then lets the base binding run its own unbind.
 */
package com.alnorix.family.common.base.fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.flyco.tablayout.SlidingTabLayout;

public class BaseRecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which uses null to
   * detect a second call.
   */
  private BaseRecordFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the five view
   * fields below.
   */
  private View tvRoundsHandleView;

  private View llRoundRecordArrowView;

  private View tvContractRecordView;

  private View llDocNoticeView;

  private View tvDocHealthReportKeyView;

  private View rlDocHealthReportKeyView;

  @UiThread
  public BaseRecordFragment_ViewBinding(final BaseRecordFragment target, View source) {
    // The base binding sets the base fragment's views first, before any of the fields below.
    super(target, source);

    this.target = target;

    // Scratch for each required, clickable view: it is looked up once, cast into the fragment
    // field, stored for unbind, then given its listener.
    View view;
    // An optional lookup returns null instead of failing when this id is absent from the layout,
    // so the fragment has to null-check these fields. The quoted text only labels the error raised
    // when the found view has the wrong type.
    target.mLayoutMotherInfo = Utils.findOptionalViewAsType(source, R.id.ll_mother_base_info, "field 'mLayoutMotherInfo'", LinearLayout.class);
    target.mLayoutBabyInfo = Utils.findOptionalViewAsType(source, R.id.ll_baby_base_info, "field 'mLayoutBabyInfo'", LinearLayout.class);
    target.tv_warning_msg_title = Utils.findOptionalViewAsType(source, R.id.tv_warning_msg_title, "field 'tv_warning_msg_title'", TextView.class);
    target.mTvMotherName = Utils.findOptionalViewAsType(source, R.id.tv_mami_name, "field 'mTvMotherName'", TextView.class);
    target.mTvMotherAge = Utils.findOptionalViewAsType(source, R.id.tv_mami_age, "field 'mTvMotherAge'", TextView.class);
    target.mTvDeleveryMode = Utils.findOptionalViewAsType(source, R.id.tv_delevery_mode, "field 'mTvDeleveryMode'", TextView.class);
    target.mTvBirthOrder = Utils.findOptionalViewAsType(source, R.id.tv_birth_order, "field 'mTvBirthOrder'", TextView.class);
    target.mTvCesareanReason = Utils.findOptionalViewAsType(source, R.id.tv_reason_cesarean, "field 'mTvCesareanReason'", TextView.class);
    target.mTvBabyName = Utils.findOptionalViewAsType(source, R.id.tv_baby_name, "field 'mTvBabyName'", TextView.class);
    target.mTvBabySex = Utils.findOptionalViewAsType(source, R.id.tv_baby_sex, "field 'mTvBabySex'", TextView.class);
    target.mTvBabyAge = Utils.findOptionalViewAsType(source, R.id.tv_baby_age, "field 'mTvBabyAge'", TextView.class);
    target.mTvBabyBirthday = Utils.findOptionalViewAsType(source, R.id.tv_baby_birthday, "field 'mTvBabyBirthday'", TextView.class);
    target.mTvBabyHeight = Utils.findOptionalViewAsType(source, R.id.tv_baby_height, "field 'mTvBabyHeight'", TextView.class);
    target.mTvBabyWeight = Utils.findOptionalViewAsType(source, R.id.tv_baby_weight, "field 'mTvBabyWeight'", TextView.class);
    // A required lookup throws IllegalStateException if the layout lacks this id; the description
    // names the click method because that is what needs the view.
    view = Utils.findRequiredView(source, R.id.tv_rounds_handle, "method 'onClick'");
    // castView returns the same view instance, so the field and the listener's view are one
    // object; a view of the wrong type throws instead of binding.
    target.mTvRoundsHandle = Utils.castView(view, R.id.tv_rounds_handle, "field 'mTvRoundsHandle'", TextView.class);
    tvRoundsHandleView = view;
    // Debounced: a click that arrives before the previous one has been posted back to the main
    // thread is dropped, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to the same onClick, so that method has to tell the sources
        // apart by the view it is passed.
        target.onClick(clicked);
      }
    });
    target.mLayoutWarningMsgHead = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg_head, "field 'mLayoutWarningMsgHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_round_record_arrow, "method 'onClick'");
    target.getmLayoutRoundRecordArrow = Utils.castView(view, R.id.ll_round_record_arrow, "field 'getmLayoutRoundRecordArrow'", LinearLayout.class);
    llRoundRecordArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutRoundsContent = Utils.findOptionalViewAsType(source, R.id.ll_rounds_record_content, "field 'mLayoutRoundsContent'", LinearLayout.class);
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout_record, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mRvRecordList = Utils.findOptionalViewAsType(source, R.id.rv_record_list, "field 'mRvRecordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_record, "method 'onClick'");
    target.mTvContractRecorder = Utils.castView(view, R.id.tv_contract_record, "field 'mTvContractRecorder'", TextView.class);
    tvContractRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutRoundRecord = Utils.findOptionalViewAsType(source, R.id.ll_rounds_record, "field 'mLayoutRoundRecord'", LinearLayout.class);
    target.mLayoutWarningMsg = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg, "field 'mLayoutWarningMsg'", LinearLayout.class);
    target.mTvDetailListTips = Utils.findOptionalViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
    target.mRvRecordDetailList = Utils.findOptionalViewAsType(source, R.id.rv_record_detail_list, "field 'mRvRecordDetailList'", RecyclerView.class);
    target.mRvWarningList = Utils.findOptionalViewAsType(source, R.id.rv_warning_msg_list, "field 'mRvWarningList'", RecyclerView.class);
    target.mTvAssessPageTips = Utils.findOptionalViewAsType(source, R.id.tv_assess_page_tips, "field 'mTvAssessPageTips'", TextView.class);
    target.mRvPhotoList = Utils.findOptionalViewAsType(source, R.id.rv_photos, "field 'mRvPhotoList'", RecyclerView.class);
    target.mLayoutWarningContent = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg_content, "field 'mLayoutWarningContent'", LinearLayout.class);
    target.mLayoutDetailList = Utils.findOptionalViewAsType(source, R.id.ll_nurse_record_detail_list, "field 'mLayoutDetailList'", LinearLayout.class);
    target.mLayoutRecordFooter = Utils.findOptionalViewAsType(source, R.id.ll_record_footer, "field 'mLayoutRecordFooter'", LinearLayout.class);
    target.mEtNotice = Utils.findOptionalViewAsType(source, R.id.et_add_other_notice, "field 'mEtNotice'", EditText.class);
    target.mSubmitProgress = Utils.findOptionalViewAsType(source, R.id.common_progress, "field 'mSubmitProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_doc_notice, "method 'onClick'");
    target.mLayoutDocNotice = Utils.castView(view, R.id.ll_doc_notice, "field 'mLayoutDocNotice'", LinearLayout.class);
    llDocNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvRecordObject = Utils.findOptionalViewAsType(source, R.id.tv_record_object, "field 'mTvRecordObject'", TextView.class);
    target.mTvNotice = Utils.findOptionalViewAsType(source, R.id.tv_nurse_notice_key, "field 'mTvNotice'", TextView.class);
    target.mLayoutAssessPage = Utils.findOptionalViewAsType(source, R.id.ll_assess_page, "field 'mLayoutAssessPage'", LinearLayout.class);
    // Required but with no listener: a missing id throws, yet nothing is stored for unbind because
    // there is no click handler to remove.
    target.ll_doc_health_report = Utils.findRequiredViewAsType(source, R.id.ll_doc_health_report, "field 'll_doc_health_report'", LinearLayout.class);
    // This description names both the field and the method, since this view gets a field and a
    // click handler alike.
    view = Utils.findRequiredView(source, R.id.tv_doc_health_report_key, "field 'tv_doc_health_report_key' and method 'onClick'");
    target.tv_doc_health_report_key = Utils.castView(view, R.id.tv_doc_health_report_key, "field 'tv_doc_health_report_key'", TextView.class);
    tvDocHealthReportKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doc_health_report_key, "field 'rl_doc_health_report_key' and method 'onClick'");
    target.rl_doc_health_report_key = Utils.castView(view, R.id.rl_doc_health_report_key, "field 'rl_doc_health_report_key'", RelativeLayout.class);
    rlDocHealthReportKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls the fragment's view fields so the fragment holds no views after unbinding, removes the
   * listeners, and finally lets the base binding clear its own fields. A second call throws.
   */
  @Override
  public void unbind() {
    BaseRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeat call reports the bindings as already cleared even
    // if a later step threw.
    this.target = null;

    target.mLayoutMotherInfo = null;
    target.mLayoutBabyInfo = null;
    target.tv_warning_msg_title = null;
    target.mTvMotherName = null;
    target.mTvMotherAge = null;
    target.mTvDeleveryMode = null;
    target.mTvBirthOrder = null;
    target.mTvCesareanReason = null;
    target.mTvBabyName = null;
    target.mTvBabySex = null;
    target.mTvBabyAge = null;
    target.mTvBabyBirthday = null;
    target.mTvBabyHeight = null;
    target.mTvBabyWeight = null;
    target.mTvRoundsHandle = null;
    target.mLayoutWarningMsgHead = null;
    target.getmLayoutRoundRecordArrow = null;
    target.mLayoutRoundsContent = null;
    target.mTabLayout = null;
    target.mRvRecordList = null;
    target.mTvContractRecorder = null;
    target.mLayoutRoundRecord = null;
    target.mLayoutWarningMsg = null;
    target.mTvDetailListTips = null;
    target.mRvRecordDetailList = null;
    target.mRvWarningList = null;
    target.mTvAssessPageTips = null;
    target.mRvPhotoList = null;
    target.mLayoutWarningContent = null;
    target.mLayoutDetailList = null;
    target.mLayoutRecordFooter = null;
    target.mEtNotice = null;
    target.mSubmitProgress = null;
    target.mLayoutDocNotice = null;
    target.mTvRecordObject = null;
    target.mTvNotice = null;
    target.mLayoutAssessPage = null;
    target.ll_doc_health_report = null;
    target.tv_doc_health_report_key = null;
    target.rl_doc_health_report_key = null;

    // The anonymous listeners hold a reference to target; detaching them lets the fragment be
    // collected even if these views outlive it.
    tvRoundsHandleView.setOnClickListener(null);
    tvRoundsHandleView = null;
    llRoundRecordArrowView.setOnClickListener(null);
    llRoundRecordArrowView = null;
    tvContractRecordView.setOnClickListener(null);
    tvContractRecordView = null;
    llDocNoticeView.setOnClickListener(null);
    llDocNoticeView = null;
    tvDocHealthReportKeyView.setOnClickListener(null);
    tvDocHealthReportKeyView = null;
    rlDocHealthReportKeyView.setOnClickListener(null);
    rlDocHealthReportKeyView = null;

    // Runs last, after this class's fields are cleared, so the base binding then clears its own
    // target and views.
    super.unbind();
  }
}
