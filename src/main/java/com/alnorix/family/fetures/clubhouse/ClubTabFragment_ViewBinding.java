/*
 * Binds ClubTabFragment's grid RecyclerView and web container by id, failing when either is
 * missing, and clears both on unbind. The parent binding is set up first and released last.
 */
package com.alnorix.family.fetures.clubhouse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class ClubTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClubTabFragment target;

  public ClubTabFragment_ViewBinding(ClubTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvMoudle = Utils.findRequiredViewAsType(source, R.id.rv_moudle, "field 'rvMoudle'", RecyclerView.class);
    target.llWebPages = Utils.findRequiredViewAsType(source, R.id.ll_web_pages, "field 'llWebPages'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubTabFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoudle = null;
    target.llWebPages = null;

    super.unbind();
  }
}
