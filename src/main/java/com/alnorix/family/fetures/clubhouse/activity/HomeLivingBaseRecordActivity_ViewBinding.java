/*
 * Binds HomeLivingBaseRecordActivity's segment menu, segment tabs and submit button, and routes
 * submit clicks to the activity's onClick. The submit view is looked up once: it is cast into the
 * field and also kept here, so unbind can remove its click listener. Binding runs after the base
 * binding and clearing runs before the base unbind. A second unbind throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.flyco.tablayout.SegmentTabLayout;

public class HomeLivingBaseRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeLivingBaseRecordActivity target;

  /**
   * Holds the submit view so unbind can remove the listener without searching for the view again.
   */
  private View view7f090838;

  @UiThread
  public HomeLivingBaseRecordActivity_ViewBinding(HomeLivingBaseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLivingBaseRecordActivity_ViewBinding(HomeLivingBaseRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLayoutSegmentMenu = Utils.findRequiredViewAsType(source, R.id.segment_menu, "field 'mLayoutSegmentMenu'", LinearLayout.class);
    // Throws if tl_option is missing or is not a SegmentTabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_option, "field 'mTabLayout'", SegmentTabLayout.class);
    View view;
    // The lookup is required even though the field is nullable, so a layout without tv_submit
    // fails here.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f090838 = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeLivingBaseRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSegmentMenu = null;
    target.mTabLayout = null;
    target.mTvSubmit = null;

    // The listener is removed so the view no longer refers back to the activity.
    view7f090838.setOnClickListener(null);
    view7f090838 = null;

    super.unbind();
  }
}
