/*
 * Fills the view fields of a VisitClubDialogFragment from views found under a given root view, and
 * clears them again on unbind. The constructor binds eight fields from layout ids, and unbind
 * nulls the same eight. Each binding object can be unbound only once.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class VisitClubDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks this binding as already released.
   */
  private VisitClubDialogFragment target;

  @UiThread
  public VisitClubDialogFragment_ViewBinding(VisitClubDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted field name goes into that error message.
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.tvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'tvVisitDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlSubscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rlSubscribe'", RelativeLayout.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    // vDivider is bound as a plain View, so no type is checked for it.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitClubDialogFragment target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubsyName = null;
    target.tvVisitDate = null;
    target.tvStatus = null;
    target.ivClose = null;
    target.rlSubscribe = null;
    target.tvSubscribe = null;
    target.vDivider = null;
    target.rv = null;
  }
}
