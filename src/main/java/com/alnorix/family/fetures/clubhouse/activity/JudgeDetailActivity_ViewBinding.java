/*
 * Binds JudgeDetailActivity's annotated view fields to views in its layout, in the form
 * ButterKnife uses. The base binding handles the fields of BaseActivity first. This class then
 * looks up each of the ten views by id and checks its type. unbind clears the ten fields, refuses
 * a second call, and lets the base clear its own fields last.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class JudgeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private JudgeDetailActivity target;

  @UiThread
  public JudgeDetailActivity_ViewBinding(JudgeDetailActivity target) {
    // With no view given, the window's decor view is the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudgeDetailActivity_ViewBinding(JudgeDetailActivity target, View source) {
    // The base class binds the inherited fields before the fields below are assigned.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the source view or the
    // view is not of the expected type; the quoted field name is used in that failure message.
    target.mTvDiscript = Utils.findRequiredViewAsType(source, R.id.tv_discript, "field 'mTvDiscript'", TextView.class);
    target.mIvDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_detail_image, "field 'mIvDetailImage'", ImageView.class);
    target.mTvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'mTvServiceContent'", TextView.class);
    target.mIvJudgeUserAva = Utils.findRequiredViewAsType(source, R.id.iv_judge_detail_ava, "field 'mIvJudgeUserAva'", CircleImageView.class);
    target.mTvJudgeUser = Utils.findRequiredViewAsType(source, R.id.tv_judge_user, "field 'mTvJudgeUser'", TextView.class);
    target.mLayoutStar = Utils.findRequiredViewAsType(source, R.id.ll_star_judge_level, "field 'mLayoutStar'", LinearLayout.class);
    target.mTvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'mTvHouseNumber'", TextView.class);
    target.mTvJudgeContent = Utils.findRequiredViewAsType(source, R.id.tv_judge_content, "field 'mTvJudgeContent'", TextView.class);
    target.mTvJudgeDate = Utils.findRequiredViewAsType(source, R.id.tv_judge_date, "field 'mTvJudgeDate'", TextView.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
  }

  @Override
  public void unbind() {
    JudgeDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDiscript = null;
    target.mIvDetailImage = null;
    target.mTvServiceContent = null;
    target.mIvJudgeUserAva = null;
    target.mTvJudgeUser = null;
    target.mLayoutStar = null;
    target.mTvHouseNumber = null;
    target.mTvJudgeContent = null;
    target.mTvJudgeDate = null;
    target.mTvServiceName = null;

    // The base fields are released only after this class's own fields are cleared.
    super.unbind();
  }
}
