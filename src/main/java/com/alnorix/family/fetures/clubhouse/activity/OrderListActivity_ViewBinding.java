/*
 * Wires OrderListActivity's sort button, mask, sort menu, filter label and filter container to
 * their layout views, and sends taps on the filter container and the right icon to the activity's
 * onClick. The constructor must run after the activity's content view is set, because each
 * required lookup throws when its view is missing. unbind reverses this once: it nulls the fields,
 * detaches both listeners, and then lets the base binding clear its own part.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class OrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind uses a null value to refuse a second call.
     */
    private OrderListActivity target;

    /**
     * The filter container and right icon are kept so unbind can remove their click listeners.
     */
    private View rlFilterView;
    private View ivRightView;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Uses the window's decor view as the root for every lookup, so the layout must already be
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
        target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
        target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        // The filter container is both a field and a click source. It is looked up once as a plain
        // View, cast for the field, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rlFilter' and method 'onClick'");
        target.rlFilter = Utils.castView(view, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);

        rlFilterView = view;
        // The debouncing listener drops a tap that follows another too closely, then passes the
        // rest on to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The right icon only takes clicks and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mBtnSort = null;
        target.mMaskView = null;
        target.mSortMenu = null;
        target.tvFilter = null;
        target.rlFilter = null;

        rlFilterView.setOnClickListener(null);
        rlFilterView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;

        super.unbind();
    }
}
