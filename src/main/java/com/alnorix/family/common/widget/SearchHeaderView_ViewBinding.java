/*
 * Finds each bound child view of a SearchHeaderView by id, assigns it to the matching field, and
 * clears those fields again on unbind. ButterKnife.bind(this) in the header arrives here with the
 * header as both target and source, so every lookup searches the header's own inflated views. Each
 * lookup requires the view to exist with the expected type and throws an exception naming the
 * field otherwise, so the layout must keep every listed id.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class SearchHeaderView_ViewBinding implements Unbinder {
    private SearchHeaderView target;

    /**
     * The target serves as its own view source.
     */
    public SearchHeaderView_ViewBinding(SearchHeaderView target) {
        this(target, target);
    }

    public SearchHeaderView_ViewBinding(SearchHeaderView target, View source) {
        this.target = target;

        // The quoted field name appears only in the error thrown when a view is missing or has the
        // wrong type.
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", CustomTextView.class);
        target.llLeftAction = Utils.findRequiredViewAsType(source, R.id.ll_left_action, "field 'llLeftAction'", LinearLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.llRightAction = Utils.findRequiredViewAsType(source, R.id.ll_right_action, "field 'llRightAction'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.containerNormal = Utils.findRequiredViewAsType(source, R.id.container_normal, "field 'containerNormal'", RelativeLayout.class);
        target.llSearchClear = Utils.findRequiredViewAsType(source, R.id.ll_search_clear, "field 'llSearchClear'", LinearLayout.class);
    }

    /**
     * Clears the stored target first, so a second call throws instead of running again. Afterward
     * the header's view fields are null, and header methods that use them cannot run.
     */
    @Override
    public void unbind() {
        SearchHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSearch = null;
        target.ivBack = null;
        target.llBack = null;
        target.llTitle = null;
        target.llLeft = null;
        target.iconSearch = null;
        target.etSearch = null;
        target.llClear = null;
        target.tvSearch = null;
        target.llLeftAction = null;
        target.ivMore = null;
        target.ivSearch = null;
        target.llRightAction = null;
        target.llRight = null;
        target.containerNormal = null;
        target.llSearchClear = null;
    }
}
