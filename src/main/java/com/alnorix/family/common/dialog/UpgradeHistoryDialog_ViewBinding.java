/*
 * Binds UpgradeHistoryDialog's title, list, content container and close view by id and type from
 * the source view, and releases them on unbind; the constructor binds everything and a single
 * unbind clears it.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class UpgradeHistoryDialog_ViewBinding implements Unbinder {

    private UpgradeHistoryDialog target;

    public UpgradeHistoryDialog_ViewBinding(UpgradeHistoryDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // rv must be a RecyclerView in the layout; a missing id or another view type makes the
        // lookup throw.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpgradeHistoryDialog target = this.target;
        // The target is cleared before the fields, so any later unbind call fails at once with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rv = null;
        target.llContent = null;
        target.ivClose = null;
    }
}
