/*
 * Connects a JudgeListAdapter.JudgeListVH to the views of one inflated row. The constructor looks
 * up five views by id inside the given source view and stores them in the holder's fields, and
 * unbind later sets those fields back to null. The holder is kept in target between the two calls,
 * so unbind can run only once for each binding.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class JudgeListAdapter$JudgeListVH_ViewBinding implements Unbinder {
  private JudgeListAdapter.JudgeListVH target;

  @UiThread
  public JudgeListAdapter$JudgeListVH_ViewBinding(JudgeListAdapter.JudgeListVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that message.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_judge_customer_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_judge_customer_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_judge_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_judge_date, "field 'tv_date'", TextView.class);
    target.ll_star_level = Utils.findRequiredViewAsType(source, R.id.ll_judge_stars, "field 'll_star_level'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeListAdapter.JudgeListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ava = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_date = null;
    target.ll_star_level = null;
  }
}
