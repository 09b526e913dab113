/*
 * Binds a BaseActivity's shared title-bar, search and status views onto its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. Every lookup here is optional, so a layout
 * without one of these ids leaves that field null instead of failing. Subclass bindings call this
 * constructor first and then bind their own views.
 */
package com.alnorix.family.common.base.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.MultipleStatusView;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the binding counts as cleared.
   */
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view is the root of the window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.llTitleLeft = Utils.findOptionalViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.editTitleSearch = Utils.findOptionalViewAsType(source, R.id.edit_title_search, "field 'editTitleSearch'", EditText.class);
    target.rlCommonTitle = Utils.findOptionalViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.mTvSearchTitle = Utils.findOptionalViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
    // Uses plain findViewById, so the field takes whatever View type the layout declares, and it
    // is null when the id is absent.
    target.mVSearchLine = source.findViewById(R.id.v_search_line);
    target.mIvBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlRight = Utils.findOptionalViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mIvRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvRight2 = Utils.findOptionalViewAsType(source, R.id.tv_right_2, "field 'mTvRight2'", TextView.class);
    target.mEtSearch = Utils.findOptionalViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
    target.mMultipleStatusView = Utils.findOptionalViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second call to unbind throws here instead of nulling fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer holds any of these views after
    // unbinding.
    target.llTitleLeft = null;
    target.editTitleSearch = null;
    target.rlCommonTitle = null;
    target.mTvSearchTitle = null;
    target.mVSearchLine = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlRight = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mTvRight2 = null;
    target.mEtSearch = null;
    target.mMultipleStatusView = null;
  }
}
