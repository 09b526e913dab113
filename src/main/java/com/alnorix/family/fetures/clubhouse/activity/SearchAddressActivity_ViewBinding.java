/*
 * Connects the address-search screen's title bar, two lists, search box, buttons and map view to
 * the activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root for the lookups. The two-argument constructor lets the base
 * binding run first and then finds each view by id, cast to the field's type. Unbind clears this
 * binding's fields before handing over to the base class.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SearchAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity while bound; set to null in unbind so that a second unbind call throws.
     */
    private SearchAddressActivity target;

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        // Uses the whole window as the search root, so any view in the inflated layout can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, before the
        // activity uses the field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
        target.re_key = Utils.findRequiredViewAsType(source, R.id.re_key, "field 're_key'", RecyclerView.class);
        target.et_key = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'et_key'", EditText.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    }

    @Override
    public void unbind() {
        SearchAddressActivity target = this.target;
        // Unbinding twice is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.relativeLayout = null;
        target.review = null;
        target.re_key = null;
        target.et_key = null;
        target.close = null;
        target.location = null;
        target.map = null;

        // Runs last so that the base class releases its own bindings after this subclass's fields
        // are cleared.
        super.unbind();
    }
}
