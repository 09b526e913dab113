/*
 * Binds VIPDetailActivityV2 to its layout. The constructor looks up each view by id and assigns it
 * to the activity's fields. It also routes taps on the two QR images and the leave radio button to
 * the activity's onClick. References to those three clickable views are kept so that unbind can
 * detach their listeners after clearing the fields. unbind may run only once.
 */
package com.alnorix.family.fetures.customer.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class VIPDetailActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private VIPDetailActivityV2 target;

  /**
   * These three references are kept only so that unbind can remove the click listeners.
   */
  private View ivQrLargeView;
  private View ivQrView;
  private View leaveRoomView;

  @UiThread
  public VIPDetailActivityV2_ViewBinding(VIPDetailActivityV2 target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPDetailActivityV2_ViewBinding(final VIPDetailActivityV2 target, View source) {
    super(target, source);

    this.target = target;

    target.mLlCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
    // A required lookup throws, naming the field and method, when the id is missing from the
    // layout.
    View iqlView = Utils.findRequiredView(source, R.id.iv_qr_large, "field 'mIvQrLarge' and method 'onClick'");
    target.mIvQrLarge = Utils.castView(iqlView, R.id.iv_qr_large, "field 'mIvQrLarge'", ImageView.class);
    ivQrLargeView = iqlView;
    // The debouncing listener filters quick repeat taps before forwarding the view to the
    // activity's onClick, where the id picks the branch.
    iqlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View iqView = Utils.findRequiredView(source, R.id.iv_qr, "field 'mIvQr' and method 'onClick'");
    target.mIvQr = Utils.castView(iqView, R.id.iv_qr, "field 'mIvQr'", ImageView.class);
    ivQrView = iqView;
    iqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mTvStatus'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'mTvCheckInTime'", TextView.class);
    target.mTvCheckInDays = Utils.findRequiredViewAsType(source, R.id.tv_check_in_days, "field 'mTvCheckInDays'", TextView.class);
    target.mTvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'mTvCheckOutTime'", TextView.class);
    target.mTvCheckInRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_house, "field 'mTvCheckInRoomNum'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_special_notie, "field 'mTvDesc'", TextView.class);
    target.mTvMamaName = Utils.findRequiredViewAsType(source, R.id.tvMamaName, "field 'mTvMamaName'", TextView.class);
    target.mTvMamaBirthday = Utils.findRequiredViewAsType(source, R.id.tvMamaBirthday, "field 'mTvMamaBirthday'", TextView.class);
    target.mTvMamaRankBornType = Utils.findRequiredViewAsType(source, R.id.tvMamaRankBornType, "field 'mTvMamaRankBornType'", TextView.class);
    View leaveView = Utils.findRequiredView(source, R.id.tvMamaIsLeaveRoom, "field 'mTvMamaIsLeaveRoom' and method 'onClick'");
    target.mTvMamaIsLeaveRoom = Utils.castView(leaveView, R.id.tvMamaIsLeaveRoom, "field 'mTvMamaIsLeaveRoom'", RadioButton.class);
    leaveRoomView = leaveView;
    leaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VIPDetailActivityV2 target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlCustomer = null;
    target.mIvQrLarge = null;
    target.mIvQr = null;
    target.mTvStatus = null;
    target.mTvUserName = null;
    target.mTvCheckInTime = null;
    target.mTvCheckInDays = null;
    target.mTvCheckOutTime = null;
    target.mTvCheckInRoomNum = null;
    target.mTvDesc = null;
    target.mTvMamaName = null;
    target.mTvMamaBirthday = null;
    target.mTvMamaRankBornType = null;
    target.mTvMamaIsLeaveRoom = null;
    target.mRecyclerView = null;
    target.mRvOrder = null;

    // Listeners are removed so the released views no longer call back into the activity.
    ivQrLargeView.setOnClickListener(null);
    ivQrLargeView = null;
    ivQrView.setOnClickListener(null);
    ivQrView = null;
    leaveRoomView.setOnClickListener(null);
    leaveRoomView = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
