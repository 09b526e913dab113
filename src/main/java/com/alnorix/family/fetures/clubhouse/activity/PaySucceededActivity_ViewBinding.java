/*
 * Binds the six payment-detail views of PaySucceededActivity to their layout views and clears them
 * again on unbind, without registering any click listeners. Each lookup throws if its view is
 * missing or of the wrong type, so the layout must be set first. A second unbind throws instead of
 * clearing twice.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class PaySucceededActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings were already
     * cleared.
     */
    private PaySucceededActivity target;

    @UiThread
    public PaySucceededActivity_ViewBinding(PaySucceededActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySucceededActivity_ViewBinding(PaySucceededActivity target, View source) {
        super(target, source);

        this.target = target;

        target.imvSubsyPicUrl = Utils.findRequiredViewAsType(source, R.id.imvSubsyPicUrl, "field 'imvSubsyPicUrl'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvSubsyDispName = Utils.findRequiredViewAsType(source, R.id.tvSubsyDispName, "field 'tvSubsyDispName'", TextView.class);
        target.tvSubsyAddr = Utils.findRequiredViewAsType(source, R.id.tvSubsyAddr, "field 'tvSubsyAddr'", TextView.class);
        target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tvOrderPayTime, "field 'tvOrderPayTime'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    }

    @Override
    public void unbind() {
        PaySucceededActivity target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imvSubsyPicUrl = null;
        target.tvPrice = null;
        target.tvSubsyDispName = null;
        target.tvSubsyAddr = null;
        target.tvOrderPayTime = null;
        target.tvOrderNo = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
