/*
 * Binds the views in SalaryAdjustmentListActivity's layout to its fields, and clears them again.
 * One constructor uses the window's decor view as the root for the lookups. The other looks up
 * each id under the root it is given and fails if a view is missing or has the wrong type. unbind
 * may run only once: it nulls each field it set and then lets the base class release its own
 * views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SalaryAdjustmentListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set only between construction and unbind; null means the bindings have already been cleared.
     */
    private SalaryAdjustmentListActivity target;

    @UiThread
    public SalaryAdjustmentListActivity_ViewBinding(SalaryAdjustmentListActivity target) {
        // Searches the whole window, so an id can be found anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalaryAdjustmentListActivity_ViewBinding(SalaryAdjustmentListActivity target, View source) {
        // The base class binds its shared views first, from the same root.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.tvInAudit = Utils.findRequiredViewAsType(source, R.id.tv_in_audit, "field 'tvInAudit'", TextView.class);
        target.rlInAudit = Utils.findRequiredViewAsType(source, R.id.rl_in_audit, "field 'rlInAudit'", RelativeLayout.class);
        target.tvAudited = Utils.findRequiredViewAsType(source, R.id.tv_audited, "field 'tvAudited'", TextView.class);
        target.rlAudited = Utils.findRequiredViewAsType(source, R.id.rl_audited, "field 'rlAudited'", RelativeLayout.class);
        target.tvAdjustMonth = Utils.findRequiredViewAsType(source, R.id.tv_adjust_month, "field 'tvAdjustMonth'", TextView.class);
        target.ivAdjustMonth = Utils.findRequiredViewAsType(source, R.id.iv_adjust_month, "field 'ivAdjustMonth'", ImageView.class);
        target.rlAdjustMonth = Utils.findRequiredViewAsType(source, R.id.rl_adjust_month, "field 'rlAdjustMonth'", RelativeLayout.class);
        target.tvFilterStatus = Utils.findRequiredViewAsType(source, R.id.tv_filter_status, "field 'tvFilterStatus'", TextView.class);
        target.ivFilterStatus = Utils.findRequiredViewAsType(source, R.id.iv_filter_status, "field 'ivFilterStatus'", ImageView.class);
        target.rlFilterStatus = Utils.findRequiredViewAsType(source, R.id.rl_filter_status, "field 'rlFilterStatus'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SalaryAdjustmentListActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.rlType = null;
        target.tvInAudit = null;
        target.rlInAudit = null;
        target.tvAudited = null;
        target.rlAudited = null;
        target.tvAdjustMonth = null;
        target.ivAdjustMonth = null;
        target.rlAdjustMonth = null;
        target.tvFilterStatus = null;
        target.ivFilterStatus = null;
        target.rlFilterStatus = null;

        // The base class clears its own views last, after this class's fields.
        super.unbind();
    }
}
