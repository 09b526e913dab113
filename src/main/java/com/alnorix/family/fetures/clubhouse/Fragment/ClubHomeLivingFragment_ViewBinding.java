/*
 * Binds and releases the view field of ClubHomeLivingFragment on top of the base-class binding.
 * The constructor looks up the RecyclerView by id after the superclass binds its own views, and
 * unbind clears it before the superclass clears its own.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class ClubHomeLivingFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubHomeLivingFragment target;

  @UiThread
  public ClubHomeLivingFragment_ViewBinding(ClubHomeLivingFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView, so the
    // fragment's layout must contain it.
    target.mRvNurseList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRvNurseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClubHomeLivingFragment target = this.target;
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNurseList = null;

    super.unbind();
  }
}
