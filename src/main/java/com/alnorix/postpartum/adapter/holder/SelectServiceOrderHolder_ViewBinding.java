/*
 * Attaches a SelectServiceOrderHolder to its layout. The constructor looks up ten views by id in
 * the given root and writes them into the holder's fields, typing nine of them and leaving
 * vDivider a plain View. unbind nulls the same ten fields and drops the holder reference, so a
 * second unbind throws.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class SelectServiceOrderHolder_ViewBinding implements Unbinder {
    private SelectServiceOrderHolder target;

    public SelectServiceOrderHolder_ViewBinding(SelectServiceOrderHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type stops construction with
        // an exception naming the field, so the layout must define all ten ids.
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
        target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
        target.svProject = Utils.findRequiredViewAsType(source, R.id.sv_project, "field 'svProject'", ScrollView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.svItem = Utils.findRequiredViewAsType(source, R.id.sv_item, "field 'svItem'", ScrollView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        SelectServiceOrderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind reach the
        // IllegalStateException above.
        this.target = null;

        target.tvOrder = null;
        target.tvCount = null;
        target.ivArrow = null;
        target.rlTotal = null;
        target.llProject = null;
        target.svProject = null;
        target.llItem = null;
        target.svItem = null;
        target.llContent = null;
        target.vDivider = null;
    }
}
