/*
 * Binds the five text fields of a recharge record row holder to their views by id and clears them
 * in unbind. findRequiredViewAsType throws if a view is missing or has another type, so the row
 * layout must keep each of these ids as a TextView.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RechargeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.ViewHolder target;

  @UiThread
  public RechargeRecordAdapter$ViewHolder_ViewBinding(RechargeRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvSerialNo = Utils.findRequiredViewAsType(source, R.id.tvSerialNo, "field 'mTvSerialNo'", TextView.class);
    target.mTvCrtTime = Utils.findRequiredViewAsType(source, R.id.tvCrtTime, "field 'mTvCrtTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'mTvStatusName'", TextView.class);
    target.mTvOperAmt = Utils.findRequiredViewAsType(source, R.id.tvOperAmt, "field 'mTvOperAmt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSerialNo = null;
    target.mTvCrtTime = null;
    target.mTvRemark = null;
    target.mTvStatusName = null;
    target.mTvOperAmt = null;
  }
}
