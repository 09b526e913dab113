/*
 * Binds the list activity's seven view fields (header, hint and rating texts, rating banner,
 * RecyclerView, refresh layout and filter layout) to views looked up by id in a source view. Each
 * lookup is required, so a layout missing one of these ids, or holding a view of another type
 * there, fails when binding rather than later. The one-argument constructor searches the
 * activity's decor view.
 */
package com.alnorix.family.v2.archives;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MmatronListActivityV2_ViewBinding extends BaseActivity_ViewBinding {

    private MmatronListActivityV2 target;


    public MmatronListActivityV2_ViewBinding(MmatronListActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public MmatronListActivityV2_ViewBinding(MmatronListActivityV2 target, View source) {
        super(target, source);
        this.target = target;

        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", CustomTextView.class);
        target.tvToRating = Utils.findRequiredViewAsType(source, R.id.tv_to_rating, "field 'tvToRating'", CustomTextView.class);
        target.llToRating = Utils.findRequiredViewAsType(source, R.id.ll_to_rating, "field 'llToRating'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        // filterLayout must be bound here because initViews and requestData read it in normal
        // mode.
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
    }

    @Override
    public void unbind() {
        MmatronListActivityV2 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first means a second unbind finds null and throws IllegalStateException,
        // instead of nulling the fields twice.
        this.target = null;

        target.searchHeader = null;
        target.tvHint = null;
        target.tvToRating = null;
        target.llToRating = null;
        target.rv = null;
        target.srl = null;
        target.filterLayout = null;
        super.unbind();
    }

}
