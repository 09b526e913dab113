/*
 * Connects OnlineRechargeActivity's annotated fields to the views in its layout and routes clicks
 * on the submit, image, delete and copy views to the activity's onClick. The constructor runs
 * after the base binding is set up. unbind reverses the constructor by nulling each field and
 * detaching each listener, and it can be called only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class OnlineRechargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OnlineRechargeActivity target;

  /**
   * Each clickable view is kept in a field like this so unbind can remove its listener.
   */
  private View view7f0801b0;

  private View view7f0800e5;

  private View view7f0800e1;

  private View view7f0801f3;

  @UiThread
  public OnlineRechargeActivity_ViewBinding(OnlineRechargeActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRechargeActivity_ViewBinding(final OnlineRechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an error naming the field in the quoted description if the view
    // is missing or of another type.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mEdtRechargePrice = Utils.findRequiredViewAsType(source, R.id.edt_recharge_price, "field 'mEdtRechargePrice'", SmartEditText.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    // Clickable views are fetched as plain View first so the same object can take a listener, then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view7f0801b0 = view;
    // The debouncing listener ignores a second click arriving in the same quick burst, so a double
    // tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView, "field 'mImgView' and method 'onClick'");
    target.mImgView = Utils.castView(view, R.id.imgView, "field 'mImgView'", ImageView.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvDelete, "field 'mImvDelete' and method 'onClick'");
    target.mImvDelete = Utils.castView(view, R.id.imvDelete, "field 'mImvDelete'", ImageView.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTransInfo = Utils.findRequiredViewAsType(source, R.id.tv_trans_info, "field 'mTvTransInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onClick'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineRechargeActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBalance = null;
    target.mEdtRechargePrice = null;
    target.mEdtRemark = null;
    target.mTvSubmit = null;
    target.mImgView = null;
    target.mImvDelete = null;
    target.mTvTransInfo = null;
    target.mTvCopy = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
