/*
 * Connects ClockInActivity to its layout. The constructor assigns the three text views, and it
 * looks up the sign-in frame once to serve as both a field and a click target whose taps reach
 * target.onClick through a debouncing listener. unbind nulls the fields, detaches the listener and
 * then defers to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ClockInActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ClockInActivity target;

    private View flSignInView;

    @UiThread
    public ClockInActivity_ViewBinding(ClockInActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvPcd = Utils.findRequiredViewAsType(source, R.id.tv_pcd, "field 'mTvPcd'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvClockFlg = Utils.findRequiredViewAsType(source, R.id.tv_clock_flg, "field 'mTvClockFlg'", TextView.class);
        View view;
        // The frame is found once and then cast. This single view is both mFlSignIn and the view
        // whose clicks are forwarded.
        view = Utils.findRequiredView(source, R.id.fl_sign_in, "field 'mFlSignIn' and method 'onClick'");
        target.mFlSignIn = Utils.castView(view, R.id.fl_sign_in, "field 'mFlSignIn'", FrameLayout.class);
        flSignInView = view;
        // The debouncing wrapper filters rapid repeat taps, so one tap does not open the camera
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClockInActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPcd = null;
        target.mTvAddress = null;
        target.mTvClockFlg = null;
        target.mFlSignIn = null;

        // Detaching the listener releases its reference to the activity before the base class
        // unbinds.
        flSignInView.setOnClickListener(null);
        flSignInView = null;

        super.unbind();
    }
}
