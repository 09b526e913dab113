/*
 * Binds the ll_new_event header into CustomerDetailFragment.mLayoutHeader and routes its clicks to
 * onClick. unbind removes the listener and clears both the field and the kept view reference
 * before the base class unbinds.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class CustomerDetailFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private CustomerDetailFragment target;

  private View llNewEventView;

  @UiThread
  public CustomerDetailFragment_ViewBinding(final CustomerDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. It throws if ll_new_event is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_new_event, "field 'mLayoutHeader' and method 'onClick'");
    target.mLayoutHeader = Utils.castView(view, R.id.ll_new_event, "field 'mLayoutHeader'", LinearLayout.class);
    // The view is kept here so that unbind can detach the click listener after the fragment's
    // field is cleared.
    llNewEventView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one has been
    // handled. This keeps a double tap from opening the event screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws here instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;

    llNewEventView.setOnClickListener(null);
    llNewEventView = null;

    super.unbind();
  }
}
