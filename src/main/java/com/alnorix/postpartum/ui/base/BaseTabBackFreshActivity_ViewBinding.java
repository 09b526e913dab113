/*
 * Binds the pager and tab row of BaseTabBackFreshActivity by id after the parent bindings run, and
 * clears them on unbind.
 */
package com.alnorix.postpartum.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BaseTabBackFreshActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BaseTabBackFreshActivity target;

    @UiThread
    public BaseTabBackFreshActivity_ViewBinding(BaseTabBackFreshActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseTabBackFreshActivity_ViewBinding(BaseTabBackFreshActivity target, View source) {
        super(target, source);
        this.target = target;
        // Optional lookups: a missing id leaves the field null instead of throwing.
        target.vp = Utils.findOptionalViewAsType(source, R.id.vp, "field 'vp'",ViewPager.class);
        target.llTabs = Utils.findOptionalViewAsType(source, R.id.ll_tabs, "field 'llTabs'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseTabBackFreshActivity target = this.target;
        // A repeated unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vp = null;
        target.llTabs = null;
        super.unbind();
    }
}
