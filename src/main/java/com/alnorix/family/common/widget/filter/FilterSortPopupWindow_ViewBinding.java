/*
 * Binds the sort popup's list, shade view and root layout to its fields by id, and nulls them on
 * unbind. A second unbind throws.
 */
package com.alnorix.family.common.widget.filter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterSortPopupWindow_ViewBinding implements Unbinder {
    private FilterSortPopupWindow target;

    public FilterSortPopupWindow_ViewBinding(FilterSortPopupWindow target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The shade is looked up as a plain View, with no type cast, unlike the other two fields.
        target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FilterSortPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.vShadow = null;
        target.flRoot = null;
    }
}
