/*
 * Binds the four views that DeprecatedMmatronVitaActivity marks with @BindView, looking each up by
 * id under a root view and storing it in the activity's field. unbind clears those fields exactly
 * once and then lets the base binding clear its own.
 */
package com.alnorix.family.v2.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class DeprecatedMmatronVitaActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DeprecatedMmatronVitaActivity target;

    public DeprecatedMmatronVitaActivity_ViewBinding(DeprecatedMmatronVitaActivity target) {
        // With no root given, the lookup starts from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DeprecatedMmatronVitaActivity_ViewBinding(DeprecatedMmatronVitaActivity target, View source) {
        // The base binding binds the superclass's views before this class fills its own fields.
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        DeprecatedMmatronVitaActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.ivRight2 = null;
        target.vp = null;
        target.tabLayout = null;

        // Base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
