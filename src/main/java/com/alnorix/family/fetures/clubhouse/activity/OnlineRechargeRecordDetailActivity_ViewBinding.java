/*
 * Connects OnlineRechargeRecordDetailActivity's annotated fields to the views in its layout; only
 * the attachment text forwards clicks to the activity's onClick. unbind nulls each field, detaches
 * that one listener and then releases the base binding, and it may run only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class OnlineRechargeRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineRechargeRecordDetailActivity target;

  /**
   * The attachment view is kept so unbind can remove its click listener.
   */
  private View view7f080127;

  @UiThread
  public OnlineRechargeRecordDetailActivity_ViewBinding(OnlineRechargeRecordDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRechargeRecordDetailActivity_ViewBinding(final OnlineRechargeRecordDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the view is missing or of
    // another type.
    target.mTvOperAmt = Utils.findRequiredViewAsType(source, R.id.tvOperAmt, "field 'mTvOperAmt'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'mTvStatusName'", TextView.class);
    target.mTvSerialNo = Utils.findRequiredViewAsType(source, R.id.tvSerialNo, "field 'mTvSerialNo'", TextView.class);
    target.mTvCrtTime = Utils.findRequiredViewAsType(source, R.id.tvCrtTime, "field 'mTvCrtTime'", TextView.class);
    target.mTvOperUserMobile = Utils.findRequiredViewAsType(source, R.id.tvOperUserMobile, "field 'mTvOperUserMobile'", TextView.class);
    target.mTvOperUserName = Utils.findRequiredViewAsType(source, R.id.tvOperUserName, "field 'mTvOperUserName'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAttachUrl, "field 'mTvAttachUrl' and method 'onClick'");
    target.mTvAttachUrl = Utils.castView(view, R.id.tvAttachUrl, "field 'mTvAttachUrl'", TextView.class);
    view7f080127 = view;
    // Debounced, so a quick double tap opens the image viewer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineRechargeRecordDetailActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOperAmt = null;
    target.mTvStatusName = null;
    target.mTvSerialNo = null;
    target.mTvCrtTime = null;
    target.mTvOperUserMobile = null;
    target.mTvOperUserName = null;
    target.mTvRemark = null;
    target.mTvAttachUrl = null;
    target.mRecyclerView = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // activity.
    view7f080127.setOnClickListener(null);
    view7f080127 = null;

    super.unbind();
  }
}
