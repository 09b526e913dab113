/*
 * Adds the record screen's views on top of the base binding. The segment menu, tab layout and
 * submit view are all required, so a layout missing any of them fails at bind time. The submit
 * view also gets a debouncing click listener that calls the activity's onClick. unbind clears the
 * fields, removes that listener, and then lets the parent clear the shared views.
 */
package com.alnorix.family.common.base.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.flyco.tablayout.SegmentTabLayout;

public class BaseRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseRecordActivity target;

  /**
   * Keeps the submit view so unbind can still remove its click listener after the target reference
   * is cleared.
   */
  private View view2131298360;

  @UiThread
  public BaseRecordActivity_ViewBinding(BaseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRecordActivity_ViewBinding(final BaseRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutSegmentMenu = Utils.findRequiredViewAsType(source, R.id.segment_menu, "field 'mLayoutSegmentMenu'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_option, "field 'mTabLayout'", SegmentTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    // The same view found for the click handler is cast to TextView and stored as the field, so
    // one lookup serves both.
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BaseRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSegmentMenu = null;
    target.mTabLayout = null;
    target.mTvSubmit = null;

    view2131298360.setOnClickListener(null);
    view2131298360 = null;

    super.unbind();
  }
}
