/*
 * Binds the salary-adjustment screen's views to fields of NewSalaryAdjustmentActivity and clears
 * them again. The constructor first lets BaseActivity_ViewBinding bind the shared base views, then
 * resolves each id in the given root view and casts it to the declared widget type. unbind() runs
 * the steps in reverse order: it drops the target, nulls every field it set, and then calls the
 * base unbind. A binding object can be unbound only once; a second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class NewSalaryAdjustmentActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; it is set to null by unbind(), which is how a repeated
     * unbind is detected.
     */
    private NewSalaryAdjustmentActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity must already have its
     * content view set when this runs.
     */
    @UiThread
    public NewSalaryAdjustmentActivity_ViewBinding(NewSalaryAdjustmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding must run on the UI thread, because it reads the view hierarchy. source is the root
     * view that every id is searched under.
     */
    @UiThread
    public NewSalaryAdjustmentActivity_ViewBinding(NewSalaryAdjustmentActivity target, View source) {
        // The base class binds its own views first, so the fields declared on BaseActivity are
        // ready before the screen-specific ones.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted field name is used in that error message.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.scbProject = Utils.findRequiredViewAsType(source, R.id.scb_project, "field 'scbProject'", SimpleCheckBox.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        // rlCount is looked up as a LinearLayout, not a RelativeLayout, so the view with id
        // rl_count in the layout must be a LinearLayout or this cast fails.
        target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
        target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.rlEvaluateClose = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_close, "field 'rlEvaluateClose'", RelativeLayout.class);
        target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
        target.rlEvaluateContent = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_content, "field 'rlEvaluateContent'", RelativeLayout.class);
        target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_date, "field 'tvDispatchDate'", TextView.class);
        target.tvOwnerMonth = Utils.findRequiredViewAsType(source, R.id.tv_owner_month, "field 'tvOwnerMonth'", TextView.class);
        target.rlOwnerMonth = Utils.findRequiredViewAsType(source, R.id.rl_owner_month, "field 'rlOwnerMonth'", RelativeLayout.class);
        target.scbCostStream = Utils.findRequiredViewAsType(source, R.id.scb_cost_stream, "field 'scbCostStream'", SimpleCheckBox.class);
        target.tvCostHint = Utils.findRequiredViewAsType(source, R.id.tv_cost_hint, "field 'tvCostHint'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads and clears the target before touching any field, so a second call sees null and
        // throws instead of running again.
        NewSalaryAdjustmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.llRight = null;
        target.scbProject = null;
        target.tvType = null;
        target.rlType = null;
        target.etAmount = null;
        target.pl = null;
        target.tvAgree = null;
        target.rlCount = null;
        target.tvCount = null;
        target.rlClear = null;
        target.tvEvaluateCount = null;
        target.tvEvaluate = null;
        target.rlEvaluateClose = null;
        target.llEvaluate = null;
        target.rlEvaluateContent = null;
        target.tvDispatchDate = null;
        target.tvOwnerMonth = null;
        target.rlOwnerMonth = null;
        target.scbCostStream = null;
        target.tvCostHint = null;

        // Base views are released last, after the subclass fields, mirroring the order used in
        // binding.
        super.unbind();
    }
}
