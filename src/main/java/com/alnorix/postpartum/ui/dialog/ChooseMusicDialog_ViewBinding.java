/*
 * Attaches a ChooseMusicDialog to its layout: the constructor finds each required view by id,
 * casts it to its field type and routes taps on the confirm and cancel views to the dialog's
 * onClick. It keeps those two views in view2131364263 and view2131364185 so unbind can remove
 * their listeners after clearing the dialog's fields.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseMusicDialog_ViewBinding implements Unbinder {
  private ChooseMusicDialog target;

  private View view2131364263;

  private View view2131364185;

  @UiThread
  public ChooseMusicDialog_ViewBinding(ChooseMusicDialog target, View source) {
    this.target = target;

    View view;
    target.tvEditName = Utils.findRequiredViewAsType(source, R.id.tv_edit_name, "field 'tvEditName'", TextView.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The confirm view is looked up untyped first because the same object also gets the click
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131364263 = view;
    // Both listeners extend DebouncingOnClickListener and pass the tapped view to onClick, which
    // tells confirm from cancel by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131364185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMusicDialog target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditName = null;
    target.rvFile = null;
    target.llContent = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.llSave = null;

    view2131364263.setOnClickListener(null);
    view2131364263 = null;
    view2131364185.setOnClickListener(null);
    view2131364185 = null;
  }
}
