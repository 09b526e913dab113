/*
 * Attaches the fragment's annotated view fields to the views in its inflated layout and detaches
 * them again. The constructor first lets the base class bind its own fields. It then looks up each
 * view by id in source and assigns it to the matching field, failing if a view is absent or of the
 * wrong type. unbind reverses this by nulling every field before handing over to the base class,
 * and it may run only once.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class BaseInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private BaseInfoFragment target;

  /**
   * The string passed with each lookup names the field, so a failed lookup can report which one
   * was missing.
   */
  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llRatingInfo = Utils.findRequiredViewAsType(source, R.id.ll_rating_info, "field 'llRatingInfo'", LinearLayout.class);
    target.moduleRating = Utils.findRequiredViewAsType(source, R.id.module_rating, "field 'moduleRating'", LinearLayout.class);
    target.mtvIdentity = Utils.findRequiredViewAsType(source, R.id.mtv_identity, "field 'mtvIdentity'", MustTextView.class);
    target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", RadiusImageView.class);
    target.mtvHeader = Utils.findRequiredViewAsType(source, R.id.mtv_header, "field 'mtvHeader'", MustTextView.class);
    target.tvHeaderHint = Utils.findRequiredViewAsType(source, R.id.tv_header_hint, "field 'tvHeaderHint'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.moduleBaseInfo = Utils.findRequiredViewAsType(source, R.id.module_base_info, "field 'moduleBaseInfo'", LinearLayout.class);
    target.llSupplementInfoHeader = Utils.findRequiredViewAsType(source, R.id.ll_supplement_info_header, "field 'llSupplementInfoHeader'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.tvCardUserName = Utils.findRequiredViewAsType(source, R.id.tv_card_user_name, "field 'tvCardUserName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.rivVedio = Utils.findRequiredViewAsType(source, R.id.riv_vedio, "field 'rivVedio'", RadiusImageView.class);
    target.llSupplementInfoFooter = Utils.findRequiredViewAsType(source, R.id.ll_supplement_info_footer, "field 'llSupplementInfoFooter'", LinearLayout.class);
    target.moduleSupplementInfo = Utils.findRequiredViewAsType(source, R.id.module_supplement_info, "field 'moduleSupplementInfo'", LinearLayout.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    target.llStepBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_step_base_info, "field 'llStepBaseInfo'", LinearLayout.class);
    // Plain findRequiredView is enough here because the field is typed as View, so no type check
    // is needed.
    target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseInfoFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    target.llRatingInfo = null;
    target.moduleRating = null;
    target.mtvIdentity = null;
    target.tvIdentityHint = null;
    target.ivIdentity = null;
    target.mtvHeader = null;
    target.tvHeaderHint = null;
    target.ivHeader = null;
    target.llBaseInfo = null;
    target.moduleBaseInfo = null;
    target.llSupplementInfoHeader = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.tvCardUserName = null;
    target.tvCardNo = null;
    target.rivVedio = null;
    target.llSupplementInfoFooter = null;
    target.moduleSupplementInfo = null;
    target.rvWorkExperience = null;
    target.rvCertificate = null;
    target.llStepBaseInfo = null;
    target.vBottomMargin = null;
    target.layout = null;
    target.scroll = null;
    target.ivPlay = null;

    // Base class fields are released last, after this class has cleared its own.
    super.unbind();
  }
}
