/*
 * Binds NurseSignActivity's fields to views found under a root view, wires eight layouts (seven
 * day layouts and the sign layout) to the activity's single onClick method, and undoes all of it
 * in unbind. The constructor looks up each view by id and stores it on the target. For each
 * clickable layout it also keeps the view in a private field, so its listener can be removed
 * later. unbind may run only once, after construction: it clears the target's fields, detaches the
 * eight listeners, then lets the base binding release its own views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NurseSignActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the bindings as
   * already cleared.
   */
  private NurseSignActivity target;

  /**
   * Each of these eight fields holds one clickable layout found in the constructor; they are kept
   * so unbind can still detach its listener after the target's own fields have been nulled.
   */
  private View view2131297100;

  private View view2131297073;

  private View view2131297001;

  private View view2131297109;

  private View view2131297131;

  private View view2131297119;

  private View view2131297025;

  private View view2131297086;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's view tree
   * can be bound; the layout must already be set, or the required lookups below fail.
   */
  @UiThread
  public NurseSignActivity_ViewBinding(NurseSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first, so the base binding's views are bound before this class's. Every lookup here
   * is required: a missing id or a view of the wrong type throws an IllegalStateException that
   * names the field from the description string, and binding stops at that point.
   */
  @UiThread
  public NurseSignActivity_ViewBinding(final NurseSignActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable layout, holding the plain View so it can be cast into the target
    // field and also kept for unbinding.
    View view;
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday_date, "field 'mTvSunday'", TextView.class);
    target.mTvSaturday = Utils.findRequiredViewAsType(source, R.id.tv_saturday_date, "field 'mTvSaturday'", TextView.class);
    target.mTvFriday = Utils.findRequiredViewAsType(source, R.id.tv_friday_date, "field 'mTvFriday'", TextView.class);
    target.mTvThursday = Utils.findRequiredViewAsType(source, R.id.tv_thursday_date, "field 'mTvThursday'", TextView.class);
    target.mTvWednesday = Utils.findRequiredViewAsType(source, R.id.tv_wednesday_date, "field 'mTvWednesday'", TextView.class);
    target.mTvTuesday = Utils.findRequiredViewAsType(source, R.id.tv_tuesday_date, "field 'mTvTuesday'", TextView.class);
    target.mTvMonday = Utils.findRequiredViewAsType(source, R.id.tv_monday_date, "field 'mTvMonday'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
    target.mTvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'mTvSignInTime'", TextView.class);
    target.mTvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tv_signout, "field 'mTvSignOutTime'", TextView.class);
    // Sunday layout: found once, cast to LinearLayout for the field, then stored and given a click
    // listener; the six day layouts below repeat the same three steps.
    view = Utils.findRequiredView(source, R.id.ll_sunday_date, "field 'mLayoutSunday' and method 'onClick'");
    target.mLayoutSunday = Utils.castView(view, R.id.ll_sunday_date, "field 'mLayoutSunday'", LinearLayout.class);
    view2131297100 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // finished dispatching, so a quick double tap reaches onClick once; all eight layouts share
    // target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saturday_date, "field 'mLayoutSaturday' and method 'onClick'");
    target.mLayoutSaturday = Utils.castView(view, R.id.ll_saturday_date, "field 'mLayoutSaturday'", LinearLayout.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friday_date, "field 'mLayoutFriday' and method 'onClick'");
    target.mLayoutFriday = Utils.castView(view, R.id.ll_friday_date, "field 'mLayoutFriday'", LinearLayout.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thursday_date, "field 'mLayoutThursday' and method 'onClick'");
    target.mLayoutThursday = Utils.castView(view, R.id.ll_thursday_date, "field 'mLayoutThursday'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wednesday_date, "field 'mLayoutWendnesday' and method 'onClick'");
    target.mLayoutWendnesday = Utils.castView(view, R.id.ll_wednesday_date, "field 'mLayoutWendnesday'", LinearLayout.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuesday_date, "field 'mLayoutTuesday' and method 'onClick'");
    target.mLayoutTuesday = Utils.castView(view, R.id.ll_tuesday_date, "field 'mLayoutTuesday'", LinearLayout.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monday_date, "field 'mLayoutMonday' and method 'onClick'");
    target.mLayoutMonday = Utils.castView(view, R.id.ll_monday_date, "field 'mLayoutMonday'", LinearLayout.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven week-day labels are display-only and get no listener, so unbind only nulls them.
    target.mTvWeekMonday = Utils.findRequiredViewAsType(source, R.id.week_monday_date, "field 'mTvWeekMonday'", TextView.class);
    target.mTvWeekTuesday = Utils.findRequiredViewAsType(source, R.id.week_tuesday_date, "field 'mTvWeekTuesday'", TextView.class);
    target.mTvWeekWednesday = Utils.findRequiredViewAsType(source, R.id.week_wednesday_date, "field 'mTvWeekWednesday'", TextView.class);
    target.mTvWeekhursday = Utils.findRequiredViewAsType(source, R.id.week_thursday_date, "field 'mTvWeekhursday'", TextView.class);
    target.mTvWeekFriday = Utils.findRequiredViewAsType(source, R.id.week_friday_date, "field 'mTvWeekFriday'", TextView.class);
    target.mTvWeekSaturday = Utils.findRequiredViewAsType(source, R.id.week_saturday_date, "field 'mTvWeekSaturday'", TextView.class);
    target.mTvWeekSunday = Utils.findRequiredViewAsType(source, R.id.week_sunday_date, "field 'mTvWeekSunday'", TextView.class);
    // The sign layout is cast to RelativeLayout, not LinearLayout; the cast throws if the layout
    // file declares another type for this id.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'mLayoutSign' and method 'onClick'");
    target.mLayoutSign = Utils.castView(view, R.id.ll_sign, "field 'mLayoutSign'", RelativeLayout.class);
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the target's views and listeners, so the bound views no longer reference the activity
   * once it is torn down.
   */
  @Override
  public void unbind() {
    NurseSignActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToday = null;
    target.mTvSunday = null;
    target.mTvSaturday = null;
    target.mTvFriday = null;
    target.mTvThursday = null;
    target.mTvWednesday = null;
    target.mTvTuesday = null;
    target.mTvMonday = null;
    target.mTvSign = null;
    target.mTvSignTime = null;
    target.mTvSignInTime = null;
    target.mTvSignOutTime = null;
    target.mLayoutSunday = null;
    target.mLayoutSaturday = null;
    target.mLayoutFriday = null;
    target.mLayoutThursday = null;
    target.mLayoutWendnesday = null;
    target.mLayoutTuesday = null;
    target.mLayoutMonday = null;
    target.mTvWeekMonday = null;
    target.mTvWeekTuesday = null;
    target.mTvWeekWednesday = null;
    target.mTvWeekhursday = null;
    target.mTvWeekFriday = null;
    target.mTvWeekSaturday = null;
    target.mTvWeekSunday = null;
    target.mLayoutSign = null;

    // Listeners are removed through the stored views because the target's layout fields are
    // already null at this point.
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;

    // The base binding is released last, after this class has finished with its own fields.
    super.unbind();
  }
}
