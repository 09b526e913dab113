/*
 * Connects the eight view fields of a ChooseEvaluateAdapter row holder to views in the item view,
 * and resets them on unbind. The holder constructor needs these fields filled, because it attaches
 * click listeners to llContent and tvGotoDetail right after binding. unbind works once and then
 * leaves every bound field null.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind so that a second call is detected.
   */
  private ChooseEvaluateAdapter.ViewHolder target;

  @UiThread
  public ChooseEvaluateAdapter$ViewHolder_ViewBinding(ChooseEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // vTop is a plain View, so it is looked up without a type check, unlike the typed lookups that
    // follow.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    // Each typed lookup fails if the id is missing from source or the view is not of the given
    // class, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvGotoDetail = Utils.findRequiredViewAsType(source, R.id.tv_goto_detail, "field 'tvGotoDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEvaluateAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.vTop = null;
    target.tvTitle = null;
    target.tvServiceTime = null;
    target.tvServiceAddress = null;
    target.tvOrderNo = null;
    target.llContent = null;
    target.ivCheck = null;
    target.tvGotoDetail = null;
  }
}
