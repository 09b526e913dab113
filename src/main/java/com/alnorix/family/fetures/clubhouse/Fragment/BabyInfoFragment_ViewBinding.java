/*
 * Butterknife binding for BabyInfoFragment: finds the hint, list container and manage button,
 * sends manage-button clicks through a debouncing listener to onClick, and on unbind clears those
 * fields and the listener before the base tab binding unbinds.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class BabyInfoFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private BabyInfoFragment target;

  /**
   * Held so the click listener can be removed in unbind.
   */
  private View tvBabyManagerView;

  @UiThread
  public BabyInfoFragment_ViewBinding(final BabyInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llBabyInfo = Utils.findRequiredViewAsType(source, R.id.ll_baby_info, "field 'llBabyInfo'", LinearLayout.class);
    View view;
    // Looked up as a plain View first so the same instance can carry both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_baby_manager, "field 'tvBabyManager' and method 'onClick'");
    target.tvBabyManager = Utils.castView(view, R.id.tv_baby_manager, "field 'tvBabyManager'", TextView.class);
    tvBabyManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BabyInfoFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.llBabyInfo = null;
    target.tvBabyManager = null;

    tvBabyManagerView.setOnClickListener(null);
    tvBabyManagerView = null;

    super.unbind();
  }
}
