/*
 * Binds MergeBillListFragment's rv and srl fields to views found by id in the fragment's view,
 * after BaseFragment_ViewBinding has bound its own. unbind nulls both fields again before calling
 * the parent's unbind.
 */
package com.alnorix.family.v2.archives.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MergeBillListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MergeBillListFragment target;

    public MergeBillListFragment_ViewBinding(MergeBillListFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if either id is missing from source or if the view found has another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MergeBillListFragment target = this.target;
        // Guards against a second unbind: the target is cleared before its fields, so a repeat
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;

        super.unbind();
    }
}
