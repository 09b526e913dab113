/*
 * Binds PersonalInfoActivity's views through ButterKnife: the constructor looks up each required
 * view by id, stores it in the activity's field and, for the four clickable rows, attaches a
 * debouncing listener that forwards to the activity's onClick. unbind reverses this by clearing
 * the fields and detaching the listeners, and it can run only once per binding.
 */
package com.alnorix.family.fetures.userzone.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class PersonalInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here marks a binding that has already been undone.
   */
  private PersonalInfoActivity target;

  /**
   * The clickable rows are kept so that unbind can remove their listeners.
   */
  private View viewRlAva;
  private View viewRlDob;
  private View viewRlSign;
  private View viewRlEditPassword;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_ava, "field 'mLayoutAva' and method 'onClick'");
    target.mLayoutAva = Utils.castView(view, R.id.rl_ava, "field 'mLayoutAva'", RelativeLayout.class);
    viewRlAva = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dob, "field 'mLayoutDob' and method 'onClick'");
    target.mLayoutDob = Utils.castView(view, R.id.rl_dob, "field 'mLayoutDob'", RelativeLayout.class);
    viewRlDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "field 'mLayoutSign' and method 'onClick'");
    target.mLayoutSign = Utils.castView(view, R.id.rl_sign, "field 'mLayoutSign'", RelativeLayout.class);
    viewRlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAva = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'mIvAva'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'mTvDob'", TextView.class);
    // The password row has no field in the activity, so it is kept only here for its listener.
    view = Utils.findRequiredView(source, R.id.rl_edit_password, "method 'onClick'");
    viewRlEditPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind fails here instead of reaching the views it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAva = null;
    target.mLayoutDob = null;
    target.mLayoutSign = null;
    target.mIvAva = null;
    target.mTvName = null;
    target.mTvPost = null;
    target.mTvMobile = null;
    target.mTvSign = null;
    target.mTvDob = null;

    // Detaching each listener stops the rows from keeping a reference to the activity.
    viewRlAva.setOnClickListener(null);
    viewRlAva = null;
    viewRlDob.setOnClickListener(null);
    viewRlDob = null;
    viewRlSign.setOnClickListener(null);
    viewRlSign = null;
    viewRlEditPassword.setOnClickListener(null);
    viewRlEditPassword = null;

    // The base binding then clears the fields it bound in the shared activity base class.
    super.unbind();
  }
}
