/*
 * Connects ActionListActivity's layout to its fields and its header click. The constructor looks
 * up the list, the refresh layout and the right header button. unbind releases them and then
 * delegates to the base binding.
 */
package com.alnorix.postpartum.ui.sale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActionListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {

    private ActionListActivity target;

    private View view7f0a06e9;

    public ActionListActivity_ViewBinding(ActionListActivity target) {
        // With no source view given, lookups search from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ActionListActivity_ViewBinding(ActionListActivity target, View source) {
        // The base class binds its inherited views, such as the header, before this class binds
        // its own.
        super(target, source);
        this.target = target;

        target.rvSaleAction = Utils.findRequiredViewAsType(source, R.id.rv_sale_action, "field 'rvSaleAction'", RecyclerView.class);
        target.srlSaleAction = Utils.findRequiredViewAsType(source, R.id.srl_sale_action, "field 'srlSaleAction'", SmartRefreshLayout.class);
        // The header button is kept in a field only so unbind can later remove its listener.
        view7f0a06e9 = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps before forwarding to onClick.
        view7f0a06e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActionListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSaleAction = null;
        target.srlSaleAction = null;

        view7f0a06e9.setOnClickListener(null);
        view7f0a06e9 = null;

        super.unbind();
    }
}
