/*
 * Binds BabyManageActivity's views on top of the base binding. The constructor looks up the
 * required list view and routes debounced clicks on the right-hand text view to the activity's
 * onClick. unbind releases both and then lets the base class clear its own bindings.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class BabyManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BabyManageActivity target;

  private View view2131298277;

  @UiThread
  public BabyManageActivity_ViewBinding(BabyManageActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set, or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyManageActivity_ViewBinding(final BabyManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131298277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BabyManageActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    view2131298277.setOnClickListener(null);
    view2131298277 = null;

    super.unbind();
  }
}
