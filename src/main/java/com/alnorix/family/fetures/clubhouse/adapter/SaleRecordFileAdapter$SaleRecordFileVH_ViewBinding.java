/*
 * Binds the file name label and check box of a SaleRecordFileAdapter row into the holder's fields,
 * and clears them on unbind. Each view is found by id under the row and checked against its class,
 * so a missing or mistyped view fails at construction. A second unbind throws because the target
 * is already cleared.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class SaleRecordFileAdapter$SaleRecordFileVH_ViewBinding implements Unbinder {
    private SaleRecordFileAdapter.SaleRecordFileVH target;

    @UiThread
    public SaleRecordFileAdapter$SaleRecordFileVH_ViewBinding(SaleRecordFileAdapter.SaleRecordFileVH target,
            View source) {
        this.target = target;

        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        // The layout's cb view must be a CheckBox, or this lookup throws.
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleRecordFileAdapter.SaleRecordFileVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_file_name = null;
        target.cb = null;
    }
}
