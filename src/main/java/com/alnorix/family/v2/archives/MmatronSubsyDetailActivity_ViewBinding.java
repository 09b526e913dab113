/*
 * Wires the views of MmatronSubsyDetailActivity's layout into the activity's fields and clears
 * them again. The constructor first lets BaseActivity_ViewBinding bind its own views. It then
 * looks up seven views by id in the source view and assigns them. unbind nulls the same seven
 * fields before passing on to the parent's unbind, and it can succeed only once because the target
 * reference is dropped on the first call.
 */
package com.alnorix.family.v2.archives;

import am.widget.wraplayout.WrapLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RadiusImageView;
import com.google.android.material.tabs.TabLayout;

public class MmatronSubsyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MmatronSubsyDetailActivity target;

    public MmatronSubsyDetailActivity_ViewBinding(MmatronSubsyDetailActivity target) {
        // With only the activity given, the window's decor view is the root that is searched, so
        // the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MmatronSubsyDetailActivity_ViewBinding(MmatronSubsyDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the stated
        // class; the quoted field name only feeds that error message.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        target.rivSubsy = Utils.findRequiredViewAsType(source, R.id.riv_subsy, "field 'rivSubsy'", RadiusImageView.class);
        target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
        target.wl = Utils.findRequiredViewAsType(source, R.id.wl, "field 'wl'", WrapLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MmatronSubsyDetailActivity target = this.target;
        // The target reference doubles as the bound flag: a second unbind finds it null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.ivRight2 = null;
        target.rivSubsy = null;
        target.tvSubsyName = null;
        target.wl = null;
        target.tabLayout = null;
        target.vp = null;

        // The parent's views are released last, after this class's fields.
        super.unbind();
    }
}
