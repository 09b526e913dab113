/*
 * Looks up each view of MmatronServiceTimeConfirmActivity's screen by resource id, stores it in
 * the activity's matching field, and clears those fields again on unbind. The two-argument
 * constructor does the work. It first runs the BaseActivity_ViewBinding constructor, then assigns
 * this class's fields in a fixed order, and stops with an exception if an id is absent. unbind
 * reverses this: it refuses a second call, nulls every field the constructor set, and then hands
 * over to the base class. The target reference is the only state, and it records whether the
 * bindings are still live.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SearchHeaderView;

/**
 * Extends the base binding so that its bindings are set up and released together with these ones,
 * which needs super to be called on both paths, as the constructor and unbind do.
 */
public class MmatronServiceTimeConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled; it stays non-null from construction until the first
     * unbind, and the guard in unbind depends on that.
     */
    private MmatronServiceTimeConfirmActivity target;

    /**
     * Binds against the whole window by using the decor view as the root, so the activity's
     * content view must already be set or the required lookups below will fail.
     */
    @UiThread
    public MmatronServiceTimeConfirmActivity_ViewBinding(MmatronServiceTimeConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; any view that contains the layout works, not only
     * the decor view.
     */
    @UiThread
    public MmatronServiceTimeConfirmActivity_ViewBinding(MmatronServiceTimeConfirmActivity target, View source) {
        // The base constructor runs before this.target is set, and unbind later releases the base
        // bindings last, in reverse order.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds the view and casts it to the given class; the quoted field
        // name goes into the ButterKnife exception message when the id is missing or the type
        // differs, so it should match the field.
        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        // Plain findRequiredView does no cast, so any view type declared in the layout under this
        // id is accepted.
        target.vStartCircle = Utils.findRequiredView(source, R.id.v_start_circle, "field 'vStartCircle'");
        target.tvStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_title, "field 'tvStartTitle'", TextView.class);
        target.vApprovingTop = Utils.findRequiredView(source, R.id.v_approving_top, "field 'vApprovingTop'");
        target.vApproving = Utils.findRequiredView(source, R.id.v_approving, "field 'vApproving'");
        target.vApprovingBottom = Utils.findRequiredView(source, R.id.v_approving_bottom, "field 'vApprovingBottom'");
        target.tvApprovingTitle = Utils.findRequiredViewAsType(source, R.id.tv_approving_title, "field 'tvApprovingTitle'", TextView.class);
        target.tvApprovingHint = Utils.findRequiredViewAsType(source, R.id.tv_approving_hint, "field 'tvApprovingHint'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCustomerHint = Utils.findRequiredViewAsType(source, R.id.tv_customer_hint, "field 'tvCustomerHint'", TextView.class);
        target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
        target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
        target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
        target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
        target.tvEditServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_service_time, "field 'tvEditServiceTime'", TextView.class);
        target.tvConfirmServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_service_time, "field 'tvConfirmServiceTime'", TextView.class);
        target.llApprovingPanel = Utils.findRequiredViewAsType(source, R.id.ll_approving_panel, "field 'llApprovingPanel'", LinearLayout.class);
        target.llApproveControl = Utils.findRequiredViewAsType(source, R.id.ll_approve_control, "field 'llApproveControl'", LinearLayout.class);
        target.vEndCircle = Utils.findRequiredView(source, R.id.v_end_circle, "field 'vEndCircle'");
        target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
        target.tvEndContent = Utils.findRequiredViewAsType(source, R.id.tv_end_content, "field 'tvEndContent'", TextView.class);
        target.llServiceTimePanel = Utils.findRequiredViewAsType(source, R.id.ll_service_time_panel, "field 'llServiceTimePanel'", LinearLayout.class);
        target.llToDispatch = Utils.findRequiredViewAsType(source, R.id.ll_to_dispatch, "field 'llToDispatch'", LinearLayout.class);
        target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
        // These fields use the project's CustomTextView, so the layout must declare these ids with
        // that widget or a subclass for the cast to succeed.
        target.tvMmatronStartDate = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_start_date, "field 'tvMmatronStartDate'", CustomTextView.class);
        target.tvMmatronEndDate = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_end_date, "field 'tvMmatronEndDate'", CustomTextView.class);
        target.tvMmatronTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_total_days, "field 'tvMmatronTotalDays'", CustomTextView.class);
        target.tvMmatronRemark = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_remark, "field 'tvMmatronRemark'", CustomTextView.class);
        target.civMmatronHeader = Utils.findRequiredViewAsType(source, R.id.civ_mmatron_header, "field 'civMmatronHeader'", CircleImageView.class);
        target.tvDispatchStartDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_start_date, "field 'tvDispatchStartDate'", CustomTextView.class);
        target.tvDispatchEndDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_end_date, "field 'tvDispatchEndDate'", CustomTextView.class);
        target.tvDispatchTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_total_days, "field 'tvDispatchTotalDays'", CustomTextView.class);
        target.moduleMmatronSubmitTime = Utils.findRequiredViewAsType(source, R.id.module_mmatron_submit_time, "field 'moduleMmatronSubmitTime'", LinearLayout.class);
        target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", TextView.class);
        target.tvWarningMsg = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg, "field 'tvWarningMsg'", TextView.class);
        target.llWarningMsg = Utils.findRequiredViewAsType(source, R.id.ll_warning_msg, "field 'llWarningMsg'", LinearLayout.class);
    }

    /**
     * Allowed once per binding; a second call throws IllegalStateException instead of nulling the
     * fields again.
     */
    @Override
    public void unbind() {
        MmatronServiceTimeConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes the guard above fire on any later call.
        this.target = null;

        // Each field assigned in the constructor is nulled here, so the activity stops holding the
        // views; a field added to the constructor needs a matching line in this list.
        target.searchHeader = null;
        target.vStartCircle = null;
        target.tvStartTitle = null;
        target.vApprovingTop = null;
        target.vApproving = null;
        target.vApprovingBottom = null;
        target.tvApprovingTitle = null;
        target.tvApprovingHint = null;
        target.tvCustomerName = null;
        target.tvCustomerHint = null;
        target.tvCustomerAddress = null;
        target.tvMmatronName = null;
        target.ivBaitian = null;
        target.tvSubsyName = null;
        target.tvEditServiceTime = null;
        target.tvConfirmServiceTime = null;
        target.llApprovingPanel = null;
        target.llApproveControl = null;
        target.vEndCircle = null;
        target.tvEndTitle = null;
        target.tvEndContent = null;
        target.llServiceTimePanel = null;
        target.llToDispatch = null;
        target.llTags = null;
        target.tvMmatronStartDate = null;
        target.tvMmatronEndDate = null;
        target.tvMmatronTotalDays = null;
        target.tvMmatronRemark = null;
        target.civMmatronHeader = null;
        target.tvDispatchStartDate = null;
        target.tvDispatchEndDate = null;
        target.tvDispatchTotalDays = null;
        target.moduleMmatronSubmitTime = null;
        target.tvDispatchTitle = null;
        target.tvWarningMsg = null;
        target.llWarningMsg = null;

        // The base bindings are released last, the mirror of the constructor, where super ran
        // first.
        super.unbind();
    }
}
