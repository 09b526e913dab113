/*
 * Binds the views of ChoiceRoomsActivity from its layout into the activity's fields and routes
 * clicks on tv_right to the activity's onClick. unbind reverses every assignment so the activity
 * can be released.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class ChoiceRoomsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ChoiceRoomsActivity target;

  /**
   * Kept so unbind can detach the click listener from the tv_right view.
   */
  private View view7f0801bd;

  @UiThread
  public ChoiceRoomsActivity_ViewBinding(ChoiceRoomsActivity target) {
    // With no source view given, the window's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceRoomsActivity_ViewBinding(final ChoiceRoomsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source, and the message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_rooms, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mCB = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCB'", CheckBox.class);
    target.mTvChoiceAll = Utils.findRequiredViewAsType(source, R.id.tv_choice_all, "field 'mTvChoiceAll'", TextView.class);
    target.mVpRooms = Utils.findRequiredViewAsType(source, R.id.common_viewpager, "field 'mVpRooms'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0801bd = view;
    // The debouncing listener drops repeat clicks fired in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceRoomsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.mTabLayout = null;
    target.mCB = null;
    target.mTvChoiceAll = null;
    target.mVpRooms = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // activity.
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;

    super.unbind();
  }
}
