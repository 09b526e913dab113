/*
 * Binds the activity's searchHeader and rv fields to views looked up by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source.
 */
package com.alnorix.family.v2.archives;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

public class MmatronEditRecordListActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MmatronEditRecordListActivity target;


    public MmatronEditRecordListActivity_ViewBinding(MmatronEditRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MmatronEditRecordListActivity_ViewBinding(MmatronEditRecordListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MmatronEditRecordListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields is what lets a second unbind call be detected and
        // rejected with IllegalStateException.
        this.target = null;

        target.searchHeader = null;
        target.rv = null;
        super.unbind();
    }

}
