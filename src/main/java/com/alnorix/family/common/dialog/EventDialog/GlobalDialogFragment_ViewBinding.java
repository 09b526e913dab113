/*
 * Binds GlobalDialogFragment's seven view fields by looking up each id in the source view and
 * checking its type, and clears them on unbind. The constructor does all binding at once; unbind
 * may run only once, since the target reference is dropped on the first call.
 */
package com.alnorix.family.common.dialog.EventDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class GlobalDialogFragment_ViewBinding implements Unbinder {

    private GlobalDialogFragment target;

    public GlobalDialogFragment_ViewBinding(GlobalDialogFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes Utils throw, with
        // the field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btClose = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'btClose'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.btDetail = Utils.findRequiredViewAsType(source, R.id.bt_detail, "field 'btDetail'", ImageView.class);
        target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GlobalDialogFragment target = this.target;
        // A second unbind finds target null and throws, so each binding object must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views.
        target.tvTitle = null;
        target.btClose = null;
        target.ivBg = null;
        target.tvRank = null;
        target.tvShop = null;
        target.btDetail = null;
        target.llRank = null;
    }
}
