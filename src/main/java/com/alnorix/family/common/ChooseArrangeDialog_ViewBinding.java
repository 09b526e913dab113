/*
 * Butter Knife binding for ChooseArrangeDialog. The constructor looks up the six views in the
 * inflated layout and stores them in the dialog's package-private fields, and unbind clears those
 * fields again. The dialog's own code works through these fields, so they are null before binding
 * and after unbind.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseArrangeDialog_ViewBinding implements Unbinder {
    private ChooseArrangeDialog target;

    @UiThread
    public ChooseArrangeDialog_ViewBinding(ChooseArrangeDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseArrangeDialog target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.ivClose = null;
        target.rlClose = null;
        target.tvHint = null;
        target.rv = null;
        target.btSure = null;
    }
}
