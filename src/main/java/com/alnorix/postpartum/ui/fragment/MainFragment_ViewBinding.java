/*
 * Connects the main fragment's layout views to fields of a MainFragment, and later disconnects
 * them. The constructor finds each required view by id in source and stores it on the target. It
 * also routes clicks on the tag row to target.onClick. unbind reverses this by nulling every field
 * and removing that listener. It may run only once, because a second call finds the target already
 * cleared.
 */
package com.alnorix.postpartum.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.postpartum.ui.widget.ViewMenuMoudle;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept only so unbind can reach the fragment's fields, then set to null to mark the binding as
     * spent.
     */
    private MainFragment target;

    /**
     * Holds the clickable tag row so unbind can still remove its listener after target.llTag has
     * been nulled.
     */
    private View boundLlTagView;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view has the wrong type, so a layout mismatch fails here.
        target.vmmSales = Utils.findRequiredViewAsType(source, R.id.vmm_sales, "field 'vmmSales'", ViewMenuMoudle.class);
        target.vmmService = Utils.findRequiredViewAsType(source, R.id.vmm_service, "field 'vmmService'", ViewMenuMoudle.class);
        target.tvYesterdayAchievement = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_achievement, "field 'tvYesterdayAchievement'", TextView.class);
        target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
        target.tvWeekAchievement = Utils.findRequiredViewAsType(source, R.id.tv_week_achievement, "field 'tvWeekAchievement'", TextView.class);
        target.tvWeekAmount = Utils.findRequiredViewAsType(source, R.id.tv_week_amount, "field 'tvWeekAmount'", TextView.class);
        target.tvCurrentMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_month_amount, "field 'tvCurrentMonthAmount'", TextView.class);
        target.tvLastMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_month_amount, "field 'tvLastMonthAmount'", TextView.class);
        target.tvCurrentWeekCount  = Utils.findRequiredViewAsType(source, R.id.tv_current_week_count , "field 'tvCurrentWeekCount'", TextView.class);
        target.tvYesterdayCount  = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_count , "field 'tvYesterdayCount'", TextView.class);
        // Fetched as a plain View first because the same object feeds both the llTag field and the
        // listener; castView then checks that it is a LinearLayout.
        View llTagView = Utils.findRequiredView(source, R.id.ll_tag , "field 'llTag' and method 'onClick'");
        target.llTag = Utils.castView(llTagView, R.id.ll_tag , "field 'llTag'", LinearLayout.class);
        boundLlTagView = llTagView;
        // The debouncing listener ignores a second click that arrives before the main thread
        // re-enables clicks, so a fast double tap calls onClick once.
        llTagView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvMessage  = Utils.findRequiredViewAsType(source, R.id.tv_message , "field 'tvMessage'", TextView.class);
        target.tvCurrentMonthCardAmount  = Utils.findRequiredViewAsType(source, R.id.tv_current_month_card_amount , "field 'tvCurrentMonthCardAmount'", TextView.class);
        target.tvLastMonthCardAmount  = Utils.findRequiredViewAsType(source, R.id.tv_last_month_card_amount , "field 'tvLastMonthCardAmount'", TextView.class);

    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vmmSales = null;
        target.vmmService = null;
        target.tvYesterdayAchievement = null;
        target.tvYesterdayAmount = null;
        target.tvWeekAchievement = null;
        target.tvWeekAmount = null;
        target.tvCurrentMonthAmount = null;
        target.tvLastMonthAmount = null;
        target.tvCurrentWeekCount = null;
        target.tvYesterdayCount = null;
        target.llTag = null;
        target.tvMessage = null;
        target.tvCurrentMonthCardAmount = null;
        target.tvLastMonthCardAmount = null;

        // The anonymous listener captures target, so detaching it stops the view from keeping the
        // fragment reachable.
        boundLlTagView.setOnClickListener(null);
        boundLlTagView = null;
        super.unbind();
    }
}
