/*
 * Binds the pager, bottom bar, divider and three tab views of the demand menu to the activity's
 * fields by resource id, and nulls them on unbind. Each lookup is required and throws if the id is
 * absent or, for typed lookups, if the view is of another class. The one-argument constructor
 * binds against the window's decor view. Base bindings run before these fields are set and are
 * cleared after them.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.v2.rob.components.Tab;

public class DemandMenuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DemandMenuActivity target;

  public DemandMenuActivity_ViewBinding(DemandMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemandMenuActivity_ViewBinding(DemandMenuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // vSplit is bound as a plain View, so only its presence is checked, not its class.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    target.tabRobHall = Utils.findRequiredViewAsType(source, R.id.tab_rob_hall, "field 'tabRobHall'", Tab.class);
    target.tabMySendOrder = Utils.findRequiredViewAsType(source, R.id.tab_my_send_order, "field 'tabMySendOrder'", Tab.class);
    target.tabMyRobOrder = Utils.findRequiredViewAsType(source, R.id.tab_my_rob_order, "field 'tabMyRobOrder'", Tab.class);
  }

  @Override
  public void unbind() {
    DemandMenuActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.llBottom = null;
    target.vSplit = null;
    target.tabRobHall = null;
    target.tabMySendOrder = null;
    target.tabMyRobOrder = null;

    super.unbind();
  }
}
