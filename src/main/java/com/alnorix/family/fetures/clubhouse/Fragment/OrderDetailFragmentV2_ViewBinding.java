/*
 * Connects an OrderDetailFragmentV2 to its layout. The constructor looks up six views by id, casts
 * each one to its field type and stores it on the fragment. Three of them also get a debouncing
 * listener that forwards clicks to the fragment's onClick. unbind may succeed only once: it nulls
 * those fields, removes the three listeners and then defers to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;

public class OrderDetailFragmentV2_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * target is non-null only between construction and unbind; the guard in unbind relies on that.
     */
    private OrderDetailFragmentV2 target;

    private View view2;
    private View view3;
    private View view4;

    /**
     * Throws IllegalStateException if any of the six ids is missing from source or has the wrong
     * widget type. The fields set before the failure stay set on target.
     */
    public OrderDetailFragmentV2_ViewBinding(final OrderDetailFragmentV2 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'mRvDetailList'", RecyclerView.class);
        // This view serves as both a field and a click source. It is looked up once, cast, and
        // kept in view2 for unbind.
        view = Utils.findRequiredView(source, R.id.tv_order_approve, "field 'tvOrderApprove' and method 'onClick'");
        target.tvOrderApprove = Utils.castView(view, R.id.tv_order_approve, "field 'tvOrderApprove'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mLayoutOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'mLayoutOrderBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_cancel_btn, "field 'mTvOrderCancelBtn' and method 'onClick'");
        target.mTvOrderCancelBtn = Utils.castView(view, R.id.tv_order_cancel_btn, "field 'mTvOrderCancelBtn'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_crt_extend_cin_order, "field 'mTvCrtExtendCinOrder' and method 'onClick'");
        target.mTvCrtExtendCinOrder = Utils.castView(view, R.id.tv_crt_extend_cin_order, "field 'mTvCrtExtendCinOrder'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // OrderHistoryOptionsView is a project widget. Only its presence and its type are checked.
        target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
    }

    @Override
    public void unbind() {
        OrderDetailFragmentV2 target = this.target;

        // A second unbind throws, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRvDetailList = null;
        target.tvOrderApprove = null;
        target.mLayoutOrderBtn = null;
        target.mTvOrderCancelBtn = null;
        target.mTvCrtExtendCinOrder = null;
        target.viewOrderHistoryOptions = null;

        // Detaching the listeners releases their captured reference to target.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;

        // The base binding clears its own fields last.
        super.unbind();
    }
}
