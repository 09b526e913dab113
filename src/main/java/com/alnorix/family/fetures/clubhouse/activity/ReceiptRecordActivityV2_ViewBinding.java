/*
 * Binds the fl_container view from the given root, or from the window's decor view, into the
 * activity's flContainer after the base bindings.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ReceiptRecordActivityV2_ViewBinding extends BaseActivity_ViewBinding {
    private ReceiptRecordActivityV2 target;

    public ReceiptRecordActivityV2_ViewBinding(ReceiptRecordActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiptRecordActivityV2_ViewBinding(ReceiptRecordActivityV2 target, View source) {
        super(target, source);

        this.target = target;

        // Finds a required view of type FrameLayout; the description string names the field in the
        // error raised when the view is missing or of the wrong type.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ReceiptRecordActivityV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes a second unbind call throw instead of clearing the fields again.
        this.target = null;

        target.flContainer = null;

        super.unbind();
    }
}
