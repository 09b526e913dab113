/*
 * Binds the order activity's llLeft, ivRight2 and rv fields to required views looked up by id in a
 * source view, and clears them on unbind. The one-argument constructor searches the window's decor
 * view. Because unbind nulls target first, a second call throws IllegalStateException.
 */
package com.alnorix.family.v2.archives;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class MmatronPlatOrderActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MmatronPlatOrderActivity target;


    public MmatronPlatOrderActivity_ViewBinding(MmatronPlatOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MmatronPlatOrderActivity_ViewBinding(MmatronPlatOrderActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MmatronPlatOrderActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.llLeft = null;
        target.ivRight2 = null;
        target.rv = null;
        super.unbind();
    }

}
