/*
 * Binds ComplainDetailActivity's annotated fields to the views in its layout and routes the two
 * action buttons to its onClick. The constructor looks up each id under a root view, casts it to
 * the field's type and assigns it, after the base binding has done its own setup. Both clickable
 * views get a DebouncingOnClickListener and are kept in fields so unbind can remove those
 * listeners later. unbind nulls every bound field, detaches the listeners, then lets the base
 * class clear its bindings, and it may run only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.PhotoLayout;

public class ComplainDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields. It is set to null on unbind to mark the
   * binding as cleared.
   */
  private ComplainDetailActivity target;

  /**
   * The two clickable views are kept separately from the activity's fields so their listeners can
   * still be removed after those fields are nulled.
   */
  private View viewDispatchEvent;
  private View viewDoEventNow;

  @UiThread
  public ComplainDetailActivity_ViewBinding(ComplainDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainDetailActivity_ViewBinding(final ComplainDetailActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used only in that error message.
    target.mComplainFromAva = Utils.findRequiredViewAsType(source, R.id.iv_complain_from, "field 'mComplainFromAva'", CircleImageView.class);
    target.mTvComplainTarget = Utils.findRequiredViewAsType(source, R.id.tv_complain_target, "field 'mTvComplainTarget'", TextView.class);
    target.mTvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'mTvHouseNumber'", TextView.class);
    target.mTvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'mTvComplainTime'", TextView.class);
    target.mTvTodoStatus = Utils.findRequiredViewAsType(source, R.id.tv_todo_status, "field 'mTvTodoStatus'", TextView.class);
    target.mTvComplainCate = Utils.findRequiredViewAsType(source, R.id.tv_complain_cate, "field 'mTvComplainCate'", TextView.class);
    target.mTvComplainContent = Utils.findRequiredViewAsType(source, R.id.tv_complain_content, "field 'mTvComplainContent'", TextView.class);
    target.mTvComplainDesc = Utils.findRequiredViewAsType(source, R.id.tv_complain_desc, "field 'mTvComplainDesc'", TextView.class);
    target.mTvEvaluateNotice = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_notice, "field 'mTvEvaluateNotice'", TextView.class);
    target.mStarsLayout = Utils.findRequiredViewAsType(source, R.id.ll_complain_stars, "field 'mStarsLayout'", LinearLayout.class);
    target.mRvTdList = Utils.findRequiredViewAsType(source, R.id.rv_todo_contract, "field 'mRvTdList'", RecyclerView.class);
    target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_more_notice, "field 'mEtNotice'", EditText.class);
    // One lookup serves both the mTvDispatchBtn field and the click listener, so the same view
    // gets both.
    view = Utils.findRequiredView(source, R.id.tv_dispatch_event, "field 'mTvDispatchBtn' and method 'onClick'");
    target.mTvDispatchBtn = Utils.castView(view, R.id.tv_dispatch_event, "field 'mTvDispatchBtn'", TextView.class);
    viewDispatchEvent = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the
    // activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_event_now, "field 'mTvTDEventBtn' and method 'onClick'");
    target.mTvTDEventBtn = Utils.castView(view, R.id.tv_do_event_now, "field 'mTvTDEventBtn'", TextView.class);
    viewDoEventNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvComplainStars = Utils.findRequiredViewAsType(source, R.id.tv_complain_stars, "field 'mTvComplainStars'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
  }

  @Override
  public void unbind() {
    ComplainDetailActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComplainFromAva = null;
    target.mTvComplainTarget = null;
    target.mTvHouseNumber = null;
    target.mTvComplainTime = null;
    target.mTvTodoStatus = null;
    target.mTvComplainCate = null;
    target.mTvComplainContent = null;
    target.mTvComplainDesc = null;
    target.mTvEvaluateNotice = null;
    target.mStarsLayout = null;
    target.mRvTdList = null;
    target.mEtNotice = null;
    target.mTvDispatchBtn = null;
    target.mTvTDEventBtn = null;
    target.mTvComplainStars = null;
    target.pl = null;

    // Removing the listeners drops their references to the activity held by these views.
    viewDispatchEvent.setOnClickListener(null);
    viewDispatchEvent = null;
    viewDoEventNow.setOnClickListener(null);
    viewDoEventNow = null;

    // The base class's fields are cleared last, after this class's own.
    super.unbind();
  }
}
