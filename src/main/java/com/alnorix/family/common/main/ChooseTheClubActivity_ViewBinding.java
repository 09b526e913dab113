/*
 * Binds ChooseTheClubActivity's ultraViewPager and tvLogin from the given view tree, routes
 * tvLogin clicks to the activity's onClick, and undoes all of this in unbind. The one-argument
 * constructor uses the window's decor view as the tree.
 */
package com.alnorix.family.common.main;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.tmall.ultraviewpager.UltraViewPager;

public class ChooseTheClubActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseTheClubActivity target;

    private View tvLoginView;

    @UiThread
    public ChooseTheClubActivity_ViewBinding(ChooseTheClubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTheClubActivity_ViewBinding(final ChooseTheClubActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
        View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // DebouncingOnClickListener drops clicks that come too quickly after one another, so a
        // double tap on login leads to one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseTheClubActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ultraViewPager = null;
        target.tvLogin = null;

        tvLoginView.setOnClickListener(null);
        tvLoginView = null;

        super.unbind();
    }
}
