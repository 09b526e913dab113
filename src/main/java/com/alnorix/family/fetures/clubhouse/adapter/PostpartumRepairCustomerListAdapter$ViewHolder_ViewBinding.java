/*
 * Connects a PostpartumRepairCustomerListAdapter.ViewHolder to its views. The constructor looks up
 * each required view by id and type and stores it in the holder's fields, failing if a view is
 * missing or of another type. It sends phone-icon clicks to the holder's onClick through a
 * DebouncingOnClickListener, which ignores clicks arriving too soon after an accepted one. unbind
 * reverses this by clearing the fields and the click listener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class PostpartumRepairCustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostpartumRepairCustomerListAdapter.ViewHolder target;

  /**
   * Keeps the phone icon view so unbind can detach its click listener.
   */
  private View view2131296711;

  @UiThread
  public PostpartumRepairCustomerListAdapter$ViewHolder_ViewBinding(
      final PostpartumRepairCustomerListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvCustIntentName = Utils.findRequiredViewAsType(source, R.id.tv_cust_intent_name, "field 'mTvCustIntentName'", TextView.class);
    target.mTvCustSourceName = Utils.findRequiredViewAsType(source, R.id.tv_cust_source_name, "field 'mTvCustSourceName'", TextView.class);
    target.mTvChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_childbirth, "field 'mTvChildbirth'", TextView.class);
    // Looked up as a plain view first because it is both stored as a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.imv_cust_mob_num, "field 'mImvCustMobNum' and method 'onClick'");
    target.mImvCustMobNum = Utils.castView(view, R.id.imv_cust_mob_num, "field 'mImvCustMobNum'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostpartumRepairCustomerListAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustName = null;
    target.mTvCustIntentName = null;
    target.mTvCustSourceName = null;
    target.mTvChildbirth = null;
    target.mImvCustMobNum = null;

    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
