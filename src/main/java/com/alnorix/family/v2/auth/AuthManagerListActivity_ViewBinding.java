/*
 * Binds the four views that AuthManagerListActivity marks with @BindView, looking each one up by
 * id under a root view and storing it in the activity's field. unbind reverses this exactly once,
 * nulling those fields before the base binding clears its own.
 */
package com.alnorix.family.v2.auth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthManagerListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AuthManagerListActivity target;

    public AuthManagerListActivity_ViewBinding(AuthManagerListActivity target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AuthManagerListActivity_ViewBinding(AuthManagerListActivity target, View source) {
        // The base binding binds the superclass's views before this class fills its own fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type, so a layout change that drops one of these ids breaks at
        // startup.
        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
    }

    @Override
    public void unbind() {
        AuthManagerListActivity target = this.target;
        // A second unbind throws, because the target reference was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchHeader = null;
        target.rv = null;
        target.srl = null;
        target.filterLayout = null;

        // Base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
