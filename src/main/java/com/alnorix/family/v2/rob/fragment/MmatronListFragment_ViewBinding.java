/*
 * Attaches MmatronListFragment's rv and srl fields to the views with those ids in the inflated
 * layout, after the superclass has bound its own views. unbind clears both fields. A second call
 * to unbind throws, because target is already null.
 */
package com.alnorix.family.v2.rob.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MmatronListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MmatronListFragment target;

    public MmatronListFragment_ViewBinding(MmatronListFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType looks the view up by id and casts it to the given class; the
        // quoted field name is used in its error message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MmatronListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
        target.srl = null;

        super.unbind();
    }
}
