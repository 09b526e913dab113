/*
 * Binds the views of ArrangeRoomDetailActivity: each layout id is looked up under a root view,
 * checked against the expected widget class and assigned to the activity's field, and unbind sets
 * those fields back to null. The base binding is created before these fields are assigned and
 * released after they are cleared. Without an explicit root, the window's decor view is searched.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ArrangeRoomDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only for unbind; nulled there so that a second unbind throws.
   */
  private ArrangeRoomDetailActivity target;

  @UiThread
  public ArrangeRoomDetailActivity_ViewBinding(ArrangeRoomDetailActivity target) {
    // The decor view covers the entire window, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeRoomDetailActivity_ViewBinding(ArrangeRoomDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each view is required: a missing id or a wrong widget class makes
    // Utils.findRequiredViewAsType throw, naming the quoted field in its message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'tvBabyCount'", TextView.class);
    target.tvSaler = Utils.findRequiredViewAsType(source, R.id.tv_saler, "field 'tvSaler'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // The activity later gives this list its layout manager and ArrangeRoomDetailAdapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llBabyManage = Utils.findRequiredViewAsType(source, R.id.ll_baby_manage, "field 'llBabyManage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArrangeRoomDetailActivity target = this.target;
    // A second unbind finds target null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.tvName = null;
    target.tvState = null;
    target.tvBabyCount = null;
    target.tvSaler = null;
    target.tvSignDate = null;
    target.tvOrderNumber = null;
    target.tvDateRange = null;
    target.tvRoomName = null;
    target.rv = null;
    target.footer = null;
    target.tvConfirm = null;
    target.llBabyManage = null;

    // Runs after this class's fields are cleared, the reverse of the constructor's order.
    super.unbind();
  }
}
