/*
 * Connects the club join fragment's view fields to views in its layout through ButterKnife, and
 * releases them again later. The constructor passes the target and source to the parent binding
 * first, then looks up thirteen views by id and assigns them to the fragment's package-visible
 * fields. unbind reverses this: it nulls those same fields and then lets the parent unbind, so the
 * fragment must not touch them afterwards.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.RefreshScrollerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClubJoinFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Held only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private ClubJoinFragment target;

    public ClubJoinFragment_ViewBinding(ClubJoinFragment target, View source) {
        super(target, source);
        this.target = target;
        // Each required lookup fails with an exception naming the field if the id is absent from
        // source or the view has another type, so the layout must contain every id below.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'",
                LinearLayout.class);
        target.rvAction = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rvAction'", RecyclerView.class);
        // vBottomSpace is taken as a plain View, with no type check.
        target.vBottomSpace = Utils.findRequiredView(source, R.id.v_bottom_space, "field 'vBottomSpace'");
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", RefreshScrollerView.class);
        target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
        target.llDailyAction = Utils.findRequiredViewAsType(source, R.id.ll_daily_action, "field 'llDailyAction'", LinearLayout.class);
        target.llMenuArea = Utils.findRequiredViewAsType(source, R.id.ll_menu_area, "field 'llMenuArea'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ClubJoinFragment target = this.target;
        // A second unbind call finds target already null and throws here, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.refreshLayout = null;
        target.llContainer = null;
        target.rvAction = null;
        target.vBottomSpace = null;
        target.ivAdd = null;
        target.ivTop = null;
        target.scroll = null;
        target.rlMenu = null;
        target.rvMenu = null;
        target.tvDateRange = null;
        target.llDailyAction = null;
        target.llMenuArea = null;
        target.tvCount = null;
        // Parent cleanup runs last, after this class's own fields are nulled.
        super.unbind();
    }
}
