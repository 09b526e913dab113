/*
 * Looks up an icon and a text view in a drop-down row and stores them in the holder; unbind
 * releases both references.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for SimpleDropDownHolderV2. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class SimpleDropDownHolderV2_ViewBinding implements Unbinder {
  private SimpleDropDownHolderV2 target;

  /**
   * Must run on the main thread, as the annotation marks, since it touches views.
   */
  @UiThread
  public SimpleDropDownHolderV2_ViewBinding(SimpleDropDownHolderV2 target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable after the field is nulled, so its view fields can
    // still be cleared.
    SimpleDropDownHolderV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
  }
}
