/*
 * Binds the seven fields of a ComplainListVH to their views in a complaint row, checking each
 * view's type and failing if any is missing. unbind clears all seven fields and the target, and
 * throws if called again.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ComplainListAdapter$ComplainListVH_ViewBinding implements Unbinder {
  private ComplainListAdapter.ComplainListVH target;

  @UiThread
  public ComplainListAdapter$ComplainListVH_ViewBinding(
      ComplainListAdapter.ComplainListVH target, View source) {
    this.target = target;

    // The field and id names differ for most views, e.g. tv_status is bound to tv_complain_status.
    target.tv_team_status = Utils.findRequiredViewAsType(source, R.id.tv_team_status, "field 'tv_team_status'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_complain_status, "field 'tv_status'", TextView.class);
    target.ll_star_level = Utils.findRequiredViewAsType(source, R.id.ll_complain_star_level, "field 'll_star_level'", LinearLayout.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_complain_from, "field 'tv_from_name'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_complain_to, "field 'tv_to_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_complain_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_complain_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainListAdapter.ComplainListVH target = this.target;
    // The target is cleared after the check, so only the first unbind goes through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_team_status = null;
    target.tv_status = null;
    target.ll_star_level = null;
    target.tv_from_name = null;
    target.tv_to_name = null;
    target.tv_content = null;
    target.tv_date = null;
  }
}
