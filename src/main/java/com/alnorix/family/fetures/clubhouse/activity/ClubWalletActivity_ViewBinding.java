/*
 * Connects the wallet activity's balance text, list and online recharge row to its fields. It
 * routes clicks on that row, the recharge button and the right title button to the activity's
 * onClick. The clickable views are kept in fields so unbind can remove their listeners.
 * tv_recharge and tv_right get listeners only and have no activity field.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ClubWalletActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ClubWalletActivity target;

    /**
     * These references are kept only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View llOnlineRechargeView;
    private View tvRechargeView;
    private View tvRightView;

    @UiThread
    public ClubWalletActivity_ViewBinding(ClubWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubWalletActivity_ViewBinding(final ClubWalletActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
        target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.llOnlineRecharge, "field 'mLlOnlineRecharge' and method 'onClick'");
        target.mLlOnlineRecharge = Utils.castView(view, R.id.llOnlineRecharge, "field 'mLlOnlineRecharge'", LinearLayout.class);
        llOnlineRechargeView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // does not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClubWalletActivity target = this.target;
        // Target is cleared before anything else, so a second call to unbind throws instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAccountBalance = null;
        target.mRvDetail = null;
        target.mLlOnlineRecharge = null;

        llOnlineRechargeView.setOnClickListener(null);
        llOnlineRechargeView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;

        super.unbind();
    }
}
