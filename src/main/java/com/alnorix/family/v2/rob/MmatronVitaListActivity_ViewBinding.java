/*
 * Binds the eleven views of MmatronVitaListActivity to its @BindView fields by resource id and
 * releases them again. The one-argument constructor searches the window's decor view. The
 * two-argument form runs the base binding first, then assigns each field, and fails with an
 * exception if an id is missing or a view has the wrong type. unbind throws on a second call,
 * nulls each field it set and then releases the base bindings, so the activity must not use these
 * views afterwards.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.FilterLayout;

public class MmatronVitaListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MmatronVitaListActivity target;

    @UiThread
    public MmatronVitaListActivity_ViewBinding(MmatronVitaListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MmatronVitaListActivity_ViewBinding(MmatronVitaListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The split line is bound as a plain View, with no cast.
        target.vSearchSplit = Utils.findRequiredView(source, R.id.v_search_split, "field 'vSearchSplit'");
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'tvDispatch'", CustomTextView.class);
        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
    }

    @Override
    public void unbind() {
        MmatronVitaListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes the check above reject any later call.
        this.target = null;

        target.llLeft = null;
        target.ivRight2 = null;
        target.iconSearch = null;
        target.etSearch = null;
        target.vSearchSplit = null;
        target.tvSearch = null;
        target.llHeader = null;
        target.rv = null;
        target.tvDispatch = null;
        target.rlFooter = null;
        target.filterLayout = null;

        super.unbind();
    }
}
