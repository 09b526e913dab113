/*
 * Connects a SubsyLineHolder's three view fields to views looked up by id in the row view, and
 * clears them again. The lookups run once in the constructor. A second unbind on the same instance
 * fails.
 */
package com.alnorix.family.common.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.RadiusImageView;

public class SubsyLineHolder_ViewBinding implements Unbinder {
    private SubsyLineHolder target;

    public SubsyLineHolder_ViewBinding(SubsyLineHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row layout lacks the id or holds a view of another
        // type; the quoted field name goes into that error.
        target.ivSubsy = Utils.findRequiredViewAsType(source, R.id.iv_subsy, "field 'ivSubsy'", RadiusImageView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    }

    @Override
    public void unbind() {
        SubsyLineHolder target = this.target;
        // Because target is cleared right after this check, repeating unbind throws
        // IllegalStateException rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSubsy = null;
        target.ivCheck = null;
        target.tvSubsyName = null;
    }
}
