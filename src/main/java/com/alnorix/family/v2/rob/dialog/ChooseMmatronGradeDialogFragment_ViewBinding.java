/*
 * Binds the views of a ChooseMmatronGradeDialogFragment by looking each one up by id in the given
 * source view and storing it in the fragment's field. unbind later nulls those fields. The
 * constructor must run before the fragment reads any of these views. unbind may be called once;
 * after that the stored target is null and a repeat call throws IllegalStateException.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseMmatronGradeDialogFragment_ViewBinding implements Unbinder {
  private ChooseMmatronGradeDialogFragment target;

  public ChooseMmatronGradeDialogFragment_ViewBinding(ChooseMmatronGradeDialogFragment target,
      View source) {
    this.target = target;

    // The required-view helper fails with an error naming the quoted field if an id is absent or
    // the view's class differs, so the dialog layout must hold all seven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseMmatronGradeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding keeps no reference to the fragment and a second unbind is
    // rejected above.
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rlHeader = null;
    target.rv = null;
    target.tvSubmit = null;
    target.rlFooter = null;
  }
}
