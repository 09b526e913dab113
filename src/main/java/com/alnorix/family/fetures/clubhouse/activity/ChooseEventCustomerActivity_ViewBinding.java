/*
 * Connects ChooseEventCustomerActivity to its layout. The constructor assigns the auto-complete
 * field and wires the right title view so that clicks reach target.onClick through a debouncing
 * listener. unbind clears both and then defers to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ChooseEventCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseEventCustomerActivity target;

    private View tvRightView;

    @UiThread
    public ChooseEventCustomerActivity_ViewBinding(ChooseEventCustomerActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseEventCustomerActivity_ViewBinding(final ChooseEventCustomerActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtUserName'", AutoCompleteTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        // The debouncing wrapper filters rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseEventCustomerActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUserName = null;

        // Detaching the listener releases its reference to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;

        super.unbind();
    }
}
