/*
 * Connects the record fragment's fields to the views of its layout and sends clicks on three of
 * those views to the fragment's onClick, then undoes all of it in unbind. The constructor first
 * lets the parent binding handle its own views, then looks up each view in source by id. unbind
 * must run once, after the constructor; it clears the fields and listeners before handing over to
 * the parent's unbind. The target and the three clickable views are kept in fields so unbind can
 * still reach them after the fragment's own fields are cleared.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeLivingBaseRecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released, so a second unbind throws.
   */
  private HomeLivingBaseRecordFragment target;

  /**
   * Kept apart from the target's fields so unbind can detach the click listeners from these three
   * views after those fields have been nulled.
   */
  private View mTvRoundsHandleView;
  private View mLayoutRoundRecordArrowView;
  private View mTvContractRecorderView;

  @UiThread
  public HomeLivingBaseRecordFragment_ViewBinding(final HomeLivingBaseRecordFragment target,
      View source) {
    // Runs the parent binding first, so the views the parent handles are bound before any of this
    // class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout has no view with that id, so code
    // using these fields must allow for null; the quoted text only labels the field in lookup and
    // cast error messages.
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
    // Unlike the optional lookups, a required lookup throws when the id is missing from the
    // layout, because a click listener has to be attached to the view.
    view = Utils.findRequiredView(source, R.id.tv_rounds_handle, "method 'onClick'");
    // castView throws if the view found under this id is not a TextView.
    target.mTvRoundsHandle = Utils.castView(view, R.id.tv_rounds_handle, "field 'mTvRoundsHandle'", TextView.class);
    mTvRoundsHandleView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // reaches onClick once; the clicked view is passed on so onClick can tell the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutWarningMsgHead = Utils.findOptionalViewAsType(source, R.id.ll_warning_msg_head, "field 'mLayoutWarningMsgHead'", LinearLayout.class);
    // Same pattern as above, but the view is stored in getmLayoutRoundRecordArrow and cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_round_record_arrow, "method 'onClick'");
    target.getmLayoutRoundRecordArrow = Utils.castView(view, R.id.ll_round_record_arrow, "field 'getmLayoutRoundRecordArrow'", LinearLayout.class);
    mLayoutRoundRecordArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutRoundsContent = Utils.findOptionalViewAsType(source, R.id.ll_rounds_record_content, "field 'mLayoutRoundsContent'", LinearLayout.class);
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout_record, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mRvRecordList = Utils.findOptionalViewAsType(source, R.id.rv_record_list, "field 'mRvRecordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_record, "method 'onClick'");
    target.mTvContractRecorder = Utils.castView(view, R.id.tv_contract_record, "field 'mTvContractRecorder'", TextView.class);
    mTvContractRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    target.mTvRecordObject = Utils.findOptionalViewAsType(source, R.id.tv_record_object, "field 'mTvRecordObject'", TextView.class);
    target.mTvNotice = Utils.findOptionalViewAsType(source, R.id.tv_nurse_notice_key, "field 'mTvNotice'", TextView.class);
    target.mLayoutAssessPage = Utils.findOptionalViewAsType(source, R.id.ll_assess_page, "field 'mLayoutAssessPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is nulled, so the fields below can still be
    // cleared through it.
    HomeLivingBaseRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being torn
    // down.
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
    target.mTvRecordObject = null;
    target.mTvNotice = null;
    target.mLayoutAssessPage = null;

    // Listeners are removed before the views are dropped; each listener captures target, so a view
    // that kept its listener would keep the fragment reachable.
    mTvRoundsHandleView.setOnClickListener(null);
    mTvRoundsHandleView = null;
    mLayoutRoundRecordArrowView.setOnClickListener(null);
    mLayoutRoundRecordArrowView = null;
    mTvContractRecorderView.setOnClickListener(null);
    mTvContractRecorderView = null;

    // The parent's unbind runs last, after this class has released its own bindings.
    super.unbind();
  }
}
