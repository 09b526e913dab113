package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for TabBeanHolder. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class TabBeanHolder_ViewBinding implements Unbinder {
  private TabBeanHolder target;

  @UiThread
  public TabBeanHolder_ViewBinding(TabBeanHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabBeanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
