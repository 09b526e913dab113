/*
 * Connects OutRoomRecordActivity's name field, date label, save button, remark field and amount
 * label to their layout views. It also routes taps on the date label, save button and clear-name
 * icon to the activity's onClick, through debouncing listeners that drop taps coming too close
 * together. Lookups throw when a required view is absent, so construction must follow setting the
 * layout. unbind undoes everything once: it nulls the activity's fields, detaches the three click
 * listeners, and then lets the base binding clean up.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class OutRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind checks it so that a repeat call throws.
     */
    private OutRoomRecordActivity target;
    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View tvCheckoutDateView;
    private View tvCheckoutSaveView;
    private View ivClearUserNameView;

    @UiThread
    public OutRoomRecordActivity_ViewBinding(OutRoomRecordActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutRoomRecordActivity_ViewBinding(final OutRoomRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mEtAutoUserName = Utils.findRequiredViewAsType(source, R.id.et_checkout_user_name, "field 'mEtAutoUserName'", AutoCompleteTextView.class);
        // The date label is both a field and a click target. It is found once as a View, cast for
        // the field, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_checkout_date, "field 'mTvDate' and method 'onClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_checkout_date, "field 'mTvDate'", TextView.class);

        tvCheckoutDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The save button follows the same pattern: one lookup serves both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_checkout_save, "field 'mTvCheckOutSave' and method 'onClick'");
        target.mTvCheckOutSave = Utils.castView(view, R.id.tv_checkout_save, "field 'mTvCheckOutSave'", TextView.class);

        tvCheckoutSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_checkout_desc, "field 'mEtDesc'", SmartEditText.class);
        target.mTvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money_name, "field 'mTvLeftMoney'", TextView.class);

        // The clear icon only takes clicks and has no field.
        view = Utils.findRequiredView(source, R.id.iv_clear_user_name, "method 'onClick'");
        ivClearUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the activity's fields before the listeners and calls the base unbind last.
        OutRoomRecordActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mEtAutoUserName = null;
        target.mTvDate = null;
        target.mTvCheckOutSave = null;
        target.mEtDesc = null;
        target.mTvLeftMoney = null;

        tvCheckoutDateView.setOnClickListener(null);
        tvCheckoutDateView = null;
        tvCheckoutSaveView.setOnClickListener(null);
        tvCheckoutSaveView = null;
        ivClearUserNameView.setOnClickListener(null);
        ivClearUserNameView = null;

        super.unbind();
    }
}
