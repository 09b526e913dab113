package com.alnorix.family.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for PictureDialogFragment. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class PictureDialogFragment_ViewBinding implements Unbinder {
  private PictureDialogFragment target;

  @UiThread
  public PictureDialogFragment_ViewBinding(PictureDialogFragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
