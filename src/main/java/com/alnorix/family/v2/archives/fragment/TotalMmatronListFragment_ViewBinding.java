/*
 * Binds TotalMmatronListFragment's rv and srl fields to views found by id in the fragment's view,
 * after the base fragment binding has run. unbind nulls them again and then calls the parent's
 * unbind.
 */
package com.alnorix.family.v2.archives.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TotalMmatronListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TotalMmatronListFragment target;

    public TotalMmatronListFragment_ViewBinding(TotalMmatronListFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if either id is missing from source or if the view found is not of the stated
        // class.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TotalMmatronListFragment target = this.target;
        // The target reference marks the binding as live; nulling it first makes any later unbind
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;

        super.unbind();
    }
}
