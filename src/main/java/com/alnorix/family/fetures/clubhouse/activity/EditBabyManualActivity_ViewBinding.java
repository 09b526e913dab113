/*
 * Connects the sixteen view fields of EditBabyManualActivity to the views with the matching ids,
 * and sets them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument form binds from any supplied root view. The base class
 * binding runs first in both directions: it binds before this class fills its fields, and on
 * unbind it clears its own fields after this class has cleared its own.
 */
package com.alnorix.family.fetures.clubhouse.activity;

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
import com.alnorix.family.common.widget.CircleImageView;

public class EditBabyManualActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditBabyManualActivity target;

    @UiThread
    public EditBabyManualActivity_ViewBinding(EditBabyManualActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditBabyManualActivity_ViewBinding(EditBabyManualActivity target, View source) {
        // The superclass binds the fields it declares before the ones below are looked up.
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is absent or the view is not of the given class, so a
        // layout without any of these ids fails at bind time rather than later. The quoted name
        // identifies the field in that error.
        target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
        target.tvCustomerTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_title, "field 'tvCustomerTitle'", TextView.class);
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvExitMsg = Utils.findRequiredViewAsType(source, R.id.tv_exit_msg, "field 'tvExitMsg'", TextView.class);
        target.etBabyName = Utils.findRequiredViewAsType(source, R.id.et_baby_name, "field 'etBabyName'", EditText.class);
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        // The four RecyclerView fields are only found here; their adapters and layout managers are
        // not set by this binding.
        target.rvHeight = Utils.findRequiredViewAsType(source, R.id.rv_height, "field 'rvHeight'", RecyclerView.class);
        target.rvWeight = Utils.findRequiredViewAsType(source, R.id.rv_weight, "field 'rvWeight'", RecyclerView.class);
        target.tvGenerate = Utils.findRequiredViewAsType(source, R.id.tv_generate, "field 'tvGenerate'", TextView.class);
        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
        target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        target.rvLiveInfo = Utils.findRequiredViewAsType(source, R.id.rv_live_info, "field 'rvLiveInfo'", RecyclerView.class);
        target.rvFamilyInfo = Utils.findRequiredViewAsType(source, R.id.rv_family_info, "field 'rvFamilyInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditBabyManualActivity target = this.target;
        // target is set to null on the first unbind, so a repeated call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null so the activity no longer keeps its views reachable after
        // unbinding.
        target.ivCustomer = null;
        target.tvCustomerTitle = null;
        target.civHeader = null;
        target.tvCustomerName = null;
        target.tvTag = null;
        target.tvExitMsg = null;
        target.etBabyName = null;
        target.etHeight = null;
        target.etWeight = null;
        target.rvHeight = null;
        target.rvWeight = null;
        target.tvGenerate = null;
        target.rlFooter = null;
        target.llClear = null;
        target.rvLiveInfo = null;
        target.rvFamilyInfo = null;

        // The superclass's own bindings are cleared after this class's fields.
        super.unbind();
    }
}
