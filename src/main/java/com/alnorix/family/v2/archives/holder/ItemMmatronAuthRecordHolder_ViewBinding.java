/*
 * Binds the ten view fields of ItemMmatronAuthRecordHolder to views found by id in the row view
 * and nulls the same ten on unbind. The constructor's lookups fail fast: a missing id or a view of
 * another class throws, with the quoted field name in the message. unbind can run once, because it
 * drops its target before clearing fields and a second call then throws IllegalStateException.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemMmatronAuthRecordHolder_ViewBinding implements Unbinder {
    private ItemMmatronAuthRecordHolder target;

    public ItemMmatronAuthRecordHolder_ViewBinding(ItemMmatronAuthRecordHolder target, View source) {
        this.target = target;

        // All ten ids must exist in the row layout with the stated classes, or construction throws
        // at the first one that fails.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.tvMmatronGrade = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_grade, "field 'tvMmatronGrade'", TextView.class);
        target.llMmatronGrade = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_grade, "field 'llMmatronGrade'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
        target.llShowAuthInfo = Utils.findRequiredViewAsType(source, R.id.ll_show_auth_info, "field 'llShowAuthInfo'", LinearLayout.class);
        target.tvSwitchText = Utils.findRequiredViewAsType(source, R.id.tv_switch_text, "field 'tvSwitchText'", TextView.class);
        target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemMmatronAuthRecordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is the only bound marker; nulling it first makes any later unbind
        // throw.
        this.target = null;

        // The clearing covers every field set in the constructor, so after unbind the holder keeps
        // no reference to any of these views.
        target.tvDate = null;
        target.tvStatus = null;
        target.llStatus = null;
        target.tvMmatronGrade = null;
        target.llMmatronGrade = null;
        target.rv = null;
        target.rlSwitch = null;
        target.llShowAuthInfo = null;
        target.tvSwitchText = null;
        target.ivSwitch = null;
    }
}
