/*
 * Wires the list activity's three views and its right-button click after layout inflation, on top
 * of the bindings the base class makes. unbind reverses this and clears the references.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipServiceBillListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
    private VipServiceBillListActivity target;
    private View rlRightView;

    public VipServiceBillListActivity_ViewBinding(VipServiceBillListActivity target) {
        // With no explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public VipServiceBillListActivity_ViewBinding(VipServiceBillListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.etExtraSearch = Utils.findRequiredViewAsType(source, R.id.et_extra_search, "field 'etExtraSearch'", EditText.class);
        // The rl_right click goes through a debouncing listener into the activity's onClick, which
        // opens the new-order screen.
        rlRightView = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
        rlRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VipServiceBillListActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;
        target.etExtraSearch = null;

        rlRightView.setOnClickListener(null);
        rlRightView = null;
        super.unbind();
    }
}
