/*
 * Binds and releases the views of BaseTabActivity, on top of the bindings of
 * BaseActivity_ViewBinding. The constructor looks up the pager, the tab row and the help text in
 * the given root view. unbind nulls those fields and then calls the parent unbind.
 */
package com.alnorix.family.common.base.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * @desc butterknife绑定注解文件
 */
public class BaseTabActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseTabActivity target;

    @UiThread
    public BaseTabActivity_ViewBinding(BaseTabActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
        super(target, source);

        this.target = target;

        // The optional lookup leaves the field null instead of throwing when the id is absent from
        // the layout.
        target.vp = Utils.findOptionalViewAsType(source,
                R.id.vp, "field 'vp'",
                ViewPager.class);
        target.llTabs = Utils.findOptionalViewAsType(source,
                R.id.ll_tabs, "field 'llTabs'",
                LinearLayout.class);
        target.tvHelp = Utils.findOptionalViewAsType(source,
                R.id.tv_help, "field 'tvHelp'",
                TextView.class);
    }

    @Override
    public void unbind() {
        BaseTabActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp = null;
        target.llTabs = null;
        target.tvHelp = null;

        // The parent's bindings are released after this class's own fields.
        super.unbind();
    }
}
