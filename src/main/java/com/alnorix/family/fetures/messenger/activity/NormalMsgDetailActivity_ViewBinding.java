/*
 * Binds NormalMsgDetailActivity's annotated view fields to views found under a root view and
 * routes five clickable views to its onClick. The superclass constructor runs first and binds the
 * base activity's fields, then each field here is looked up by id. Each clickable view is also
 * kept in its own field so that unbind can detach its listener. unbind clears this class's fields
 * and listeners before calling the superclass, and throws if it is called twice.
 */
package com.alnorix.family.fetures.messenger.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;

public class NormalMsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NormalMsgDetailActivity target;

  /**
   * These five fields exist only so unbind can remove the click listeners it set.
   */
  private View viewRefuse;

  private View viewAgree;

  private View viewApproveChoice;

  private View viewDispatch;

  private View viewDoNow;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public NormalMsgDetailActivity_ViewBinding(NormalMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalMsgDetailActivity_ViewBinding(final NormalMsgDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error message.
    target.mIvAuthorAva = Utils.findRequiredViewAsType(source, R.id.iv_author_ava, "field 'mIvAuthorAva'", ImageView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mTvAuthorJob = Utils.findRequiredViewAsType(source, R.id.tv_author_job, "field 'mTvAuthorJob'", TextView.class);
    target.mTvBuildTime = Utils.findRequiredViewAsType(source, R.id.tv_build_time, "field 'mTvBuildTime'", TextView.class);
    target.mTvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'mTvCompleteTime'", TextView.class);
    target.mTvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'mTvEventType'", TextView.class);
    target.mTvEventResult = Utils.findRequiredViewAsType(source, R.id.tv_event_result, "field 'mTvEventResult'", TextView.class);
    target.mTvThemeName = Utils.findRequiredViewAsType(source, R.id.tv_msg_theme_name, "field 'mTvThemeName'", TextView.class);
    target.mTvThemeContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_theme_content, "field 'mTvThemeContent'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_agree, "field 'mBtnAgree' and method 'onClick'");
    target.mBtnAgree = Utils.castView(view, R.id.tv_btn_agree, "field 'mBtnAgree'", TextView.class);
    viewAgree = view;
    // The debouncing listener drops rapid repeated clicks and passes the rest to onClick, which
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_refuse, "field 'mBtnRefuse' and method 'onClick'");
    target.mBtnRefuse = Utils.castView(view, R.id.tv_btn_refuse, "field 'mBtnRefuse'", TextView.class);
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_dispatch, "field 'mBtnDispatch' and method 'onClick'");
    target.mBtnDispatch = Utils.castView(view, R.id.tv_btn_dispatch, "field 'mBtnDispatch'", TextView.class);
    viewDispatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_do_now, "field 'mBtnRightNow' and method 'onClick'");
    target.mBtnRightNow = Utils.castView(view, R.id.tv_btn_do_now, "field 'mBtnRightNow'", TextView.class);
    viewDoNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound without a listener; its adapter is attached later in initListView.
    target.mRvDispatch = Utils.findRequiredViewAsType(source, R.id.rl_dispatch_person, "field 'mRvDispatch'", RecyclerView.class);
    // The approver row is a RelativeLayout bound both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.ll_approve_choice, "field 'mLlApproveChoice' and method 'onClick'");
    target.mLlApproveChoice = Utils.castView(view, R.id.ll_approve_choice, "field 'mLlApproveChoice'", RelativeLayout.class);
    viewApproveChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_approve = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tv_approve'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
  }

  /**
   * Clearing target first makes a later call throw instead of touching already-cleared fields.
   */
  @Override
  public void unbind() {
    NormalMsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAuthorAva = null;
    target.mTvAuthorName = null;
    target.mTvAuthorJob = null;
    target.mTvBuildTime = null;
    target.mTvCompleteTime = null;
    target.mTvEventType = null;
    target.mTvEventResult = null;
    target.mTvThemeName = null;
    target.mTvThemeContent = null;
    target.mEtContent = null;
    target.mBtnAgree = null;
    target.mBtnRefuse = null;
    target.mBtnDispatch = null;
    target.mBtnRightNow = null;
    target.mRvDispatch = null;
    target.mLlApproveChoice = null;
    target.tv_approve = null;
    target.pl = null;

    // Removing the listeners drops their references to the activity, so views that outlive it do
    // not keep it alive.
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewDispatch.setOnClickListener(null);
    viewDispatch = null;
    viewDoNow.setOnClickListener(null);
    viewDoNow = null;
    viewApproveChoice.setOnClickListener(null);
    viewApproveChoice = null;

    // The superclass is unbound last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
