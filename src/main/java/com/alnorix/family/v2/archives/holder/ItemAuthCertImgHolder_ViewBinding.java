/*
 * Binds ItemAuthCertImgHolder's riv field to the view with that id in the row view and nulls it on
 * unbind. It implements Unbinder directly, so there is no parent binding to release.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.RadiusImageView;

public class ItemAuthCertImgHolder_ViewBinding implements Unbinder {
    private ItemAuthCertImgHolder target;

    public ItemAuthCertImgHolder_ViewBinding(ItemAuthCertImgHolder target, View source) {
        this.target = target;

        // Throws if riv is missing from the row layout or is not a RadiusImageView.
        target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RadiusImageView.class);
    }

    @Override
    public void unbind() {
        ItemAuthCertImgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds the target null and throws.
        this.target = null;

        target.riv = null;
    }
}
