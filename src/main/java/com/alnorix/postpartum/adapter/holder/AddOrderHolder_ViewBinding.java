/*
 * Finds the nineteen views of an order service row by id and stores them in AddOrderHolder's
 * fields. unbind sets all of those fields back to null. AddOrderHolder's constructor dereferences
 * rvDistribution, rvChange and tvAddChangeProject right after super(itemView), so these
 * assignments have to be complete before that constructor body runs.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

/**
 * Holds the bound holder so unbind can clear the holder's fields later and can detect a repeated
 * call.
 */
public class AddOrderHolder_ViewBinding implements Unbinder {
    private AddOrderHolder target;

    /**
     * Each lookup is required: a missing id or a view of a different type throws, so the layout
     * and the field declarations must stay in step. Besides the steppers, the recycler views and
     * the containers, the lookups include several text views the holder never writes to in
     * fillData, such as tvCount, tvTag, tvGiftCount and tvBlueTag. They are still required to
     * exist in the layout.
     */
    public AddOrderHolder_ViewBinding(AddOrderHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
        target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
        target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
        target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
        target.giftCountLayout = Utils.findRequiredViewAsType(source, R.id.gift_count_layout, "field 'giftCountLayout'", CountLayout.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
        target.tvDistributionCount = Utils.findRequiredViewAsType(source, R.id.tv_distribution_count, "field 'tvDistributionCount'", TextView.class);
        target.rvDistribution = Utils.findRequiredViewAsType(source, R.id.rv_distribution, "field 'rvDistribution'", RecyclerView.class);
        target.llDistribution = Utils.findRequiredViewAsType(source, R.id.ll_distribution, "field 'llDistribution'", LinearLayout.class);
        target.tvBlueTag = Utils.findRequiredViewAsType(source, R.id.tv_blue_tag, "field 'tvBlueTag'", TextView.class);
        target.tvAddChangeProject = Utils.findRequiredViewAsType(source, R.id.tv_add_change_project, "field 'tvAddChangeProject'", TextView.class);
        target.rvChange = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rvChange'", RecyclerView.class);
        target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        // vDivider is declared as a plain View, so findRequiredView is enough here. No type check
        // or cast is needed.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    /**
     * After unbind, any holder code that touches these fields fails with a NullPointerException.
     * This includes the count listeners and the nested callbacks, which read countLayout and
     * giftCountLayout.
     */
    @Override
    public void unbind() {
        AddOrderHolder target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvServiceName = null;
        target.tvBaseServiceCount = null;
        target.tvFreeServiceCount = null;
        target.tvTotleAmount = null;
        target.tvCount = null;
        target.countLayout = null;
        target.rlGiftCount = null;
        target.giftCountLayout = null;
        target.tvTag = null;
        target.tvGiftCount = null;
        target.tvDistributionCount = null;
        target.rvDistribution = null;
        target.llDistribution = null;
        target.tvBlueTag = null;
        target.tvAddChangeProject = null;
        target.rvChange = null;
        target.llChange = null;
        target.vDivider = null;
    }
}
