/*
 * Binds the list fragment's header, card, list, refresh layout, search header, button and filter
 * views by id after the base class has bound its own views, and clears them in unbind.
 */
package com.alnorix.family.v2.rob.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DemandListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private DemandListFragment target;

    public DemandListFragment_ViewBinding(DemandListFragment target, View source) {
        // The base binding runs first, so the base fragment's views are bound before this class's
        // fields.
        super(target, source);
        this.target = target;

        // Each required lookup fails during binding if the id is absent from the layout or the
        // view has a different type.
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.cardNewRequirement = Utils.findRequiredViewAsType(source, R.id.card_new_requirement, "field 'cardNewRequirement'", CardView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.tvNewRequirement = Utils.findRequiredViewAsType(source, R.id.tv_new_requirement, "field 'tvNewRequirement'", TextView.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
    }

    @Override
    public void unbind() {
        DemandListFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeader = null;
        target.cardNewRequirement = null;
        target.rv = null;
        target.srl = null;
        target.searchHeader = null;
        target.tvNewRequirement = null;
        target.filterLayout = null;

        // The base class's fields are cleared after this class's own fields have been nulled.
        super.unbind();
    }
}
