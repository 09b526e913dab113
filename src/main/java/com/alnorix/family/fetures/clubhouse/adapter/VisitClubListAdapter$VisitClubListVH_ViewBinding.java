/*
 * Attaches the avatar, name, content container, status and subscribe views of one visit row to a
 * VisitClubListAdapter.VisitClubListVH by id. unbind releases the holder and nulls each field.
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
import com.alnorix.family.common.widget.CircleImageView;

public class VisitClubListAdapter$VisitClubListVH_ViewBinding implements Unbinder {
  private VisitClubListAdapter.VisitClubListVH target;

  @UiThread
  public VisitClubListAdapter$VisitClubListVH_ViewBinding(VisitClubListAdapter.VisitClubListVH target,
      View source) {
    this.target = target;

    // Each view must exist under its id with the field's type, or the lookup throws with the
    // field's name. tv_subscribe must be bound before the holder sets its click listener.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_subscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tv_subscribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitClubListAdapter.VisitClubListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.iv_ava = null;
    target.tv_name = null;
    target.ll_content = null;
    target.tv_status = null;
    target.tv_subscribe = null;
  }
}
