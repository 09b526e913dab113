/*
 * Butter Knife binding for ChooseChannelDialog. It looks up the cancel label and the two lists in
 * the inflated layout, assigns them to the dialog's fields, and unbind nulls them again.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseChannelDialog_ViewBinding implements Unbinder {
    private ChooseChannelDialog target;

    @UiThread
    public ChooseChannelDialog_ViewBinding(ChooseChannelDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_source_close, "field 'tvCancel'", TextView.class);
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseChannelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the exception above.
        this.target = null;

        target.tvCancel = null;
        target.rvLeft = null;
        target.rvRight = null;
    }
}
