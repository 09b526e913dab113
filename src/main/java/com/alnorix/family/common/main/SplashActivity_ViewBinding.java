/*
 * Binds SplashActivity's only annotated field, mCl, to the layout's R.id.cl ConstraintLayout after
 * the base binding runs; unbind clears the field again and refuses a second call.
 */
package com.alnorix.family.common.main;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mCl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'mCl'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A null target means unbind has already run, so a repeat call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCl = null;

        super.unbind();
    }
}
