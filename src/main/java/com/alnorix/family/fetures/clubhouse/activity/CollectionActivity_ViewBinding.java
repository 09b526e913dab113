/*
 * Attaches the collection screen's two images and three text views to the activity's fields and
 * nulls them again in unbind, while the base binding handles the shared views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CollectionActivity target;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // The window's decor view is used as the root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view has a
        // different type.
        target.imvSubsyPicUrl = Utils.findRequiredViewAsType(source, R.id.imvSubsyPicUrl, "field 'imvSubsyPicUrl'", ImageView.class);
        target.imvQrCode = Utils.findRequiredViewAsType(source, R.id.imvQrCode, "field 'imvQrCode'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvSubsyDispName = Utils.findRequiredViewAsType(source, R.id.tvSubsyDispName, "field 'tvSubsyDispName'", TextView.class);
        target.tvSubsyAddr = Utils.findRequiredViewAsType(source, R.id.tvSubsyAddr, "field 'tvSubsyAddr'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvSubsyPicUrl = null;
        target.imvQrCode = null;
        target.tvPrice = null;
        target.tvSubsyDispName = null;
        target.tvSubsyAddr = null;

        super.unbind();
    }
}
