/*
 * Binds the picture view and the delete-icon view of a picture tile to
 * ChoicePicturesAdapter.ChoicePicturesVh by id, and nulls them on unbind. A missing or wrongly
 * typed view raises an exception naming the field, and a second unbind throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChoicePicturesAdapter$ChoicePicturesVh_ViewBinding implements Unbinder {
  private ChoicePicturesAdapter.ChoicePicturesVh target;

  @UiThread
  public ChoicePicturesAdapter$ChoicePicturesVh_ViewBinding(ChoicePicturesAdapter.ChoicePicturesVh target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePicturesAdapter.ChoicePicturesVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    target.iv_pic = null;
    target.iv_delete = null;
  }
}
