/*
 * Connects an activity's view fields to the views of its layout and releases them again. The
 * constructor first lets the base binding attach its own views, then looks up each field by
 * resource id and checks its type. unbind clears the same fields in the same order and calls the
 * base class last. Binding needs the layout to be set already, and each binding may be unbound
 * only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class MmatronSearchGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MmatronSearchGuideActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view or the lookups below fail.
   */
  public MmatronSearchGuideActivity_ViewBinding(MmatronSearchGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MmatronSearchGuideActivity_ViewBinding(MmatronSearchGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the field in that error, so layout ids and field types must stay in step.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvUnneed = Utils.findRequiredViewAsType(source, R.id.tv_unneed, "field 'tvUnneed'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MmatronSearchGuideActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvSkip = null;
    target.tvFilterTitle = null;
    target.llTop = null;
    target.vp = null;
    target.llPoint = null;
    target.tvUnneed = null;
    target.tvSearch = null;
    target.llBottom = null;
    target.llCb = null;
    target.cb = null;

    // Runs after this class's fields are cleared, so the base class releases its own views last.
    super.unbind();
  }
}
