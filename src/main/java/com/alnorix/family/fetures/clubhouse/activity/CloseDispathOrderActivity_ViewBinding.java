/*
 * Wires the close-dispatch screen's views into the activity. Eleven text views are looked up by id
 * in the given root and assigned to the activity's fields. The two clickable ones, the actual end
 * time and the close button, get listeners that forward to the activity's single onClick, which
 * switches on the view id. Both clickable views are kept in fields so unbind can detach their
 * listeners before it drops every reference and hands off to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class CloseDispathOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CloseDispathOrderActivity target;

  private View tvActualServiceEndTimeView;
  private View tvCloseDispathOrderView;

  @UiThread
  public CloseDispathOrderActivity_ViewBinding(CloseDispathOrderActivity target) {
    // Binds against the window decor view, so the content view must already be set. A required
    // lookup fails when an id is absent from the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseDispathOrderActivity_ViewBinding(final CloseDispathOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvResvUserName = Utils.findRequiredViewAsType(source, R.id.tvResvUserName, "field 'mTvResvUserName'", TextView.class);
    target.mTvServiceDays = Utils.findRequiredViewAsType(source, R.id.tvServiceDays, "field 'mTvServiceDays'", TextView.class);
    target.mTvServiceEndDate = Utils.findRequiredViewAsType(source, R.id.tvServiceEndDate, "field 'mTvServiceEndDate'", TextView.class);
    target.mTvDispatchPrice = Utils.findRequiredViewAsType(source, R.id.tvDispatchPrice, "field 'mTvDispatchPrice'", TextView.class);
    // Looked up untyped first, so the same View can be cast into the field and also receive the
    // click listener. The description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvActualServiceEndTime, "field 'mTvActualServiceEndTime' and method 'onClick'");
    target.mTvActualServiceEndTime = Utils.castView(view, R.id.tvActualServiceEndTime, "field 'mTvActualServiceEndTime'", TextView.class);
    tvActualServiceEndTimeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables on the next
    // main-thread pass, so a fast double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvActualServiceDays = Utils.findRequiredViewAsType(source, R.id.tvActualServiceDays, "field 'mTvActualServiceDays'", TextView.class);
    target.mTvActualDispatchPrice = Utils.findRequiredViewAsType(source, R.id.tvActualDispatchPrice, "field 'mTvActualDispatchPrice'", TextView.class);
    target.mTvRefundDispatchPrice = Utils.findRequiredViewAsType(source, R.id.tvRefundDispatchPrice, "field 'mTvRefundDispatchPrice'", TextView.class);
    target.mTvCloseRemark = Utils.findRequiredViewAsType(source, R.id.tvCloseRemark, "field 'mTvCloseRemark'", TextView.class);
    target.mTvServiceDate = Utils.findRequiredViewAsType(source, R.id.tvServiceDate, "field 'mTvServiceDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCloseDispathOrder, "field 'mTvCloseDispathOrder' and method 'onClick'");
    target.mTvCloseDispathOrder = Utils.castView(view, R.id.tvCloseDispathOrder, "field 'mTvCloseDispathOrder'", TextView.class);
    tvCloseDispathOrderView = view;
    // Same forwarding as the end-time view. Debouncing here keeps a double tap from stacking two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseDispathOrderActivity target = this.target;
    // target is nulled first, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvResvUserName = null;
    target.mTvServiceDays = null;
    target.mTvServiceEndDate = null;
    target.mTvDispatchPrice = null;
    target.mTvActualServiceEndTime = null;
    target.mTvActualServiceDays = null;
    target.mTvActualDispatchPrice = null;
    target.mTvRefundDispatchPrice = null;
    target.mTvCloseRemark = null;
    target.mTvServiceDate = null;
    target.mTvCloseDispathOrder = null;

    // Listeners are removed before the view references are dropped, because each listener captures
    // the activity and would keep it reachable from the view tree.
    tvActualServiceEndTimeView.setOnClickListener(null);
    tvActualServiceEndTimeView = null;
    tvCloseDispathOrderView.setOnClickListener(null);
    tvCloseDispathOrderView = null;

    super.unbind();
  }
}
