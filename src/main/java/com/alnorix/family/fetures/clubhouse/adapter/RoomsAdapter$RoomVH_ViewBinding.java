/*
 * Binds the three views of a RoomsAdapter room row into the holder's fields and releases them
 * again. The constructor looks up each view by id under the row and checks its type. A missing or
 * mistyped view fails at once, with the quoted field name in the message. unbind clears the target
 * first and then the fields, so a second call finds no target and throws instead of doing nothing.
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

public class RoomsAdapter$RoomVH_ViewBinding implements Unbinder {
    private RoomsAdapter.RoomVH target;

    @UiThread
    public RoomsAdapter$RoomVH_ViewBinding(RoomsAdapter.RoomVH target, View source) {
        this.target = target;

        target.tv_room_number = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tv_room_number'", TextView.class);
        target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
        target.layout_room_info = Utils.findRequiredViewAsType(source, R.id.ll_room_info, "field 'layout_room_info'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomsAdapter.RoomVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_room_number = null;
        target.tv_room_name = null;
        target.layout_room_info = null;
    }
}
