/*
 * Fills MmatronSalaryFragment's view fields from an inflated layout and later releases them. The
 * constructor looks up each of twenty views by resource id under the source view, casts it to the
 * field's declared type and stores it in the fragment. unbind sets the same twenty fields back to
 * null. The base binding is built before these lookups and released after them, so it brackets
 * this class's work on both sides.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.RadiusImageView;

public class MmatronSalaryFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment whose fields are filled. It is kept only so unbind can reach those fields, and it
     * is set to null there to mark the binding as used up.
     */
    private MmatronSalaryFragment target;

    /**
     * Must run on the UI thread. Every id below must exist under source with a view of a
     * compatible class, or that lookup throws and the constructor fails partway through.
     */
    @UiThread
    public MmatronSalaryFragment_ViewBinding(MmatronSalaryFragment target, View source) {
        super(target, source);

        this.target = target;

        // The quoted string is used only in the exception message when the lookup fails. For
        // example, a layout without tv_order_no fails here with a message naming tvOrderNo.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RadiusImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
        target.tvMmatronInfo = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_info, "field 'tvMmatronInfo'", TextView.class);
        target.rlMmatron = Utils.findRequiredViewAsType(source, R.id.rl_mmatron, "field 'rlMmatron'", RelativeLayout.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.ivSalary = Utils.findRequiredViewAsType(source, R.id.iv_salary, "field 'ivSalary'", ImageView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvChangeGrade = Utils.findRequiredViewAsType(source, R.id.tv_change_grade, "field 'tvChangeGrade'", TextView.class);
        target.tvMmatronAmount = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_amount, "field 'tvMmatronAmount'", TextView.class);
        target.rvMmatronAmount = Utils.findRequiredViewAsType(source, R.id.rv_mmatron_amount, "field 'rvMmatronAmount'", RecyclerView.class);
        target.llAddService = Utils.findRequiredViewAsType(source, R.id.ll_add_service, "field 'llAddService'", LinearLayout.class);
        target.rvSalary = Utils.findRequiredViewAsType(source, R.id.rv_salary, "field 'rvSalary'", RecyclerView.class);
        target.llSalaryDetail = Utils.findRequiredViewAsType(source, R.id.ll_salary_detail, "field 'llSalaryDetail'", LinearLayout.class);
        target.llSalaryTitle = Utils.findRequiredViewAsType(source, R.id.ll_salary_title, "field 'llSalaryTitle'", LinearLayout.class);
        target.ivChangeGrade = Utils.findRequiredViewAsType(source, R.id.iv_change_grade, "field 'ivChangeGrade'", ImageView.class);
        target.tvSalaryContent = Utils.findRequiredViewAsType(source, R.id.tv_salary_content, "field 'tvSalaryContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MmatronSalaryFragment target = this.target;
        // A second call finds target already null and throws, so unbind can succeed only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so a repeated unbind call is rejected at the
        // check above.
        this.target = null;

        target.tvOrderNo = null;
        target.ivIcon = null;
        target.tvTag = null;
        target.tvMmatronName = null;
        target.llTag = null;
        target.tvMmatronInfo = null;
        target.rlMmatron = null;
        target.tvShop = null;
        target.tvCustomerName = null;
        target.ivSalary = null;
        target.tvGrade = null;
        target.tvChangeGrade = null;
        target.tvMmatronAmount = null;
        target.rvMmatronAmount = null;
        target.llAddService = null;
        target.rvSalary = null;
        target.llSalaryDetail = null;
        target.llSalaryTitle = null;
        target.ivChangeGrade = null;
        target.tvSalaryContent = null;

        // The base binding is released last, after this class's own fields, which reverses the
        // order used in the constructor.
        super.unbind();
    }
}
