/*
 * Binds ItemAuthCertNameHolder's tvName field to the tv_name view in the row view and nulls it on
 * unbind. The binding stands alone as an Unbinder, with no parent binding.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemAuthCertNameHolder_ViewBinding implements Unbinder {
    private ItemAuthCertNameHolder target;

    public ItemAuthCertNameHolder_ViewBinding(ItemAuthCertNameHolder target, View source) {
        this.target = target;

        // Throws if tv_name is missing from the row layout or is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemAuthCertNameHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind throw rather than run twice.
        this.target = null;

        target.tvName = null;
    }
}
