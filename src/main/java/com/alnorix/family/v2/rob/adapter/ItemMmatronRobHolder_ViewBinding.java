/*
 * Wires the rob holder's view fields in the ButterKnife style. The constructor looks up each of
 * the thirteen views by id in the source view, checks its type and assigns it to the matching
 * field. unbind reverses this by nulling each field once.
 */
package com.alnorix.family.v2.rob.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemMmatronRobHolder_ViewBinding implements Unbinder {
    private ItemMmatronRobHolder target;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or the view has another
     * type, so a layout change surfaces at bind time rather than on first use.
     */
    public ItemMmatronRobHolder_ViewBinding(ItemMmatronRobHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", CustomTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.llSalary = Utils.findRequiredViewAsType(source, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
        target.llServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'llServiceContent'", LinearLayout.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
        target.tvRob = Utils.findRequiredViewAsType(source, R.id.tv_rob, "field 'tvRob'", TextView.class);
        target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ItemMmatronRobHolder target = this.target;
        // The stored target is cleared before the fields, so a second unbind call fails fast with
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's fields are null, so fillData or a click handled after unbind
        // would throw NullPointerException.
        target.tvName = null;
        target.tvAmount = null;
        target.tvAddress = null;
        target.tvSalary = null;
        target.llSalary = null;
        target.llServiceContent = null;
        target.llFooter = null;
        target.ivFlag = null;
        target.llEdit = null;
        target.llDelete = null;
        target.llDown = null;
        target.tvRob = null;
        target.llAction = null;
    }
}
