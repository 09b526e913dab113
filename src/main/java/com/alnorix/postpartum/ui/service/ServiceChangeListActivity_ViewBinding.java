/*
 * Connects ServiceChangeListActivity to its layout. After the base binding handles the inherited
 * views, it looks up rv, srl and etExtraSearch, and routes rl_right clicks to the activity's
 * onClick. unbind reverses this once and throws on a second call.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceChangeListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ServiceChangeListActivity target;

  private View rlRightView;

  public ServiceChangeListActivity_ViewBinding(ServiceChangeListActivity target) {
    // With only the activity given, the window's decor view is the search root, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceChangeListActivity_ViewBinding(final ServiceChangeListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or of
    // another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.etExtraSearch = Utils.findRequiredViewAsType(source, R.id.et_extra_search, "field 'etExtraSearch'", EditText.class);
    View view;
    rlRightView = view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled, so one tap cannot open the new-change screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceChangeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeat call fails the check above; the click listener is
    // removed before the view reference is dropped, and super.unbind runs last.
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.etExtraSearch = null;

    rlRightView.setOnClickListener(null);
    rlRightView = null;

    super.unbind();
  }
}
