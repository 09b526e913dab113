/*
 * Created for RoomsFragment: the constructor looks up the rv_rooms RecyclerView in the source view
 * and assigns it to mRvRooms, and unbind clears it before calling the base tab binding.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class RoomsFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private RoomsFragment target;

  @UiThread
  public RoomsFragment_ViewBinding(RoomsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvRooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'mRvRooms'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomsFragment target = this.target;
    // target is set to null before the field is cleared, so a second unbind call fails fast with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRooms = null;

    super.unbind();
  }
}
