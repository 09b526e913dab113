/*
 * Binds ItemEditRecordHolder's three text fields to the views with matching ids in the row view
 * and nulls all three on unbind. Each lookup throws if its view is missing or is not a TextView.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemEditRecordHolder_ViewBinding implements Unbinder {
    private ItemEditRecordHolder target;

    public ItemEditRecordHolder_ViewBinding(ItemEditRecordHolder target, View source) {
        this.target = target;

        // The quoted field names appear only in the error thrown by a failed lookup.
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_record_hint, "field 'tvRecordHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemEditRecordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is the only record that the binding is live; once nulled, unbind throws.
        this.target = null;

        target.tvDateTime = null;
        target.tvName = null;
        target.tvRecordHint = null;
    }
}
