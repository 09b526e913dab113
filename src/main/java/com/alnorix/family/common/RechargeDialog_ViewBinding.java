/*
 * Binds a RechargeDialog's thirteen view fields to views found under a given root, and clears them
 * again on unbind. The constructor assigns the fields one by one. If an id is missing or has the
 * wrong type, the lookup throws and construction stops, leaving the fields before it set and the
 * rest null. Unbind may run only once, and after it the dialog keeps no reference to those views.
 * Unlike TestActivity_ViewBinding, this class implements Unbinder directly, so it has no base
 * binding to unbind.
 */
package com.alnorix.family.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RechargeDialog_ViewBinding implements Unbinder {
    private RechargeDialog target;

    /**
     * The root view is supplied by the caller rather than taken from a window, so the dialog's own
     * inflated layout must contain all thirteen ids.
     */
    public RechargeDialog_ViewBinding(RechargeDialog target, View view) {
        this.target = target;

        // The quoted names only label the error raised when a lookup fails; the field assignments
        // themselves match the BindView annotations in RechargeDialog.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlClose = Utils.findRequiredViewAsType(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        target.tvWarning = Utils.findRequiredViewAsType(view, R.id.tv_warning, "field 'tvWarning'", TextView.class);
        target.llWarning = Utils.findRequiredViewAsType(view, R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
        target.tvBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(view, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvRechargeAmount = Utils.findRequiredViewAsType(view, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
        target.ivZfb = Utils.findRequiredViewAsType(view, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
        target.ivXxcz = Utils.findRequiredViewAsType(view, R.id.iv_xxcz, "field 'ivXxcz'", ImageView.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(view, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvMessageHint = Utils.findRequiredViewAsType(view, R.id.tv_message_hint, "field 'tvMessageHint'", TextView.class);
        target.llSendMember = Utils.findRequiredViewAsType(view, R.id.ll_send_member, "field 'llSendMember'", LinearLayout.class);
        target.llSendMessage = Utils.findRequiredViewAsType(view, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RechargeDialog target = this.target;
        // Clearing target before the fields makes a second unbind throw here, instead of nulling
        // the fields of a dialog that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be collected after the dialog's view is
        // destroyed, even while the dialog object itself is kept.
        target.tvTitle = null;
        target.rlClose = null;
        target.tvWarning = null;
        target.llWarning = null;
        target.tvBalance = null;
        target.tvCost = null;
        target.tvRechargeAmount = null;
        target.ivZfb = null;
        target.ivXxcz = null;
        target.tvMessageTitle = null;
        target.tvMessageHint = null;
        target.llSendMember = null;
        target.llSendMessage = null;
    }
}
