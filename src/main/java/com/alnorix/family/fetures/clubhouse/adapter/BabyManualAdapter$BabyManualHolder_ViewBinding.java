/*
 * Binds each view field of a baby-manual row holder to the matching view inside the row, and
 * clears those fields again on unbind. The constructor looks up every view by id and stops at the
 * first one that is missing or of the wrong type. unbind works once per binding and throws on any
 * later call.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BabyManualAdapter$BabyManualHolder_ViewBinding implements Unbinder {
  private BabyManualAdapter.BabyManualHolder target;

  public BabyManualAdapter$BabyManualHolder_ViewBinding(BabyManualAdapter.BabyManualHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view cannot be cast. A
    // layout change that drops or retypes one of these views therefore fails when the holder is
    // created, not at bind time.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvExitMsg = Utils.findRequiredViewAsType(source, R.id.tv_exit_msg, "field 'tvExitMsg'", TextView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvSendTags = Utils.findRequiredViewAsType(source, R.id.tv_send_tags, "field 'tvSendTags'", TextView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
  }

  @Override
  public void unbind() {
    BabyManualAdapter.BabyManualHolder target = this.target;
    // A repeated unbind throws because the holder reference was already dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row views reachable.
    target.cl = null;
    target.tvHint = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvExitMsg = null;
    target.clContent = null;
    target.tvAction = null;
    target.tvSendTags = null;
    target.tvBabyName = null;
  }
}
