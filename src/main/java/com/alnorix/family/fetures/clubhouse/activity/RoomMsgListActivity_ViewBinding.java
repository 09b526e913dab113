/*
 * Binds the room list activity's two filter buttons, mask and two dropdown lists to its fields by
 * layout id, after the base binding has run. unbind clears those fields before the base unbinding,
 * and a second unbind throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class RoomMsgListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomMsgListActivity target;

  @UiThread
  public RoomMsgListActivity_ViewBinding(RoomMsgListActivity target) {
    // With no root view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomMsgListActivity_ViewBinding(RoomMsgListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mRoomStatusMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mRoomStatusMenu'", DropdownListView.class);
    target.mRoomTypeMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mRoomTypeMenu'", DropdownListView.class);
  }

  @Override
  public void unbind() {
    RoomMsgListActivity target = this.target;
    // A second unbind fails here, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mRoomStatusMenu = null;
    target.mRoomTypeMenu = null;

    // This class's own fields are cleared before the base class clears its bindings.
    super.unbind();
  }
}
