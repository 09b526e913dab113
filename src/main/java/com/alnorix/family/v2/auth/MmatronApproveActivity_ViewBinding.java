/*
 * Connects the approval screen's views to the fields of a MmatronApproveActivity, and later
 * disconnects them. The constructor finds each view by resource id under a root view and stores it
 * on the activity. unbind sets the same fields back to null. The base class binds its own fields
 * in super() before these lookups and is unbound after them. Binding must therefore run once the
 * layout is in place, and unbind may be called only once.
 */
package com.alnorix.family.v2.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.BottomSheetLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class MmatronApproveActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity. It is null after unbind, and that is how a
     * second call is detected.
     */
    private MmatronApproveActivity target;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * hierarchy.
     */
    public MmatronApproveActivity_ViewBinding(MmatronApproveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MmatronApproveActivity_ViewBinding(MmatronApproveActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each Butter Knife lookup throws IllegalStateException, naming the quoted field, if the
        // id is missing or the view is not of the given class. A layout mismatch therefore fails
        // here instead of leaving a null field for later code.
        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.mtvIdentity = Utils.findRequiredViewAsType(source, R.id.mtv_identity, "field 'mtvIdentity'", MustTextView.class);
        target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
        target.mtvHeader = Utils.findRequiredViewAsType(source, R.id.mtv_header, "field 'mtvHeader'", MustTextView.class);
        target.tvHeaderHint = Utils.findRequiredViewAsType(source, R.id.tv_header_hint, "field 'tvHeaderHint'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        // The field is a plain View, so the untyped lookup is used and no cast check applies.
        target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    }

    @Override
    public void unbind() {
        MmatronApproveActivity target = this.target;
        // Reached on a second unbind, which is treated as a usage error rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call hits the guard above.
        this.target = null;

        target.searchHeader = null;
        target.mtvIdentity = null;
        target.tvIdentityHint = null;
        target.ivIdentity = null;
        target.mtvHeader = null;
        target.tvHeaderHint = null;
        target.ivHeader = null;
        target.llBaseInfo = null;
        target.vBottomMargin = null;
        target.sv = null;
        target.bottomSheetLayout = null;

        // The base class's fields are released after this class's own, the reverse of the order
        // used in the constructor.
        super.unbind();
    }
}
