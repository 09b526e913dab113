/*
 * Binds the new-order form's views into fields of a NewOrderFragmentV2 and releases them again.
 * The constructor looks up every required view by id in source and assigns it to the target. Three
 * of these views, the add-service row, the submit button and the assisting-signer row, also get
 * debounced click listeners that forward to target.onClick. unbind nulls every field, detaches
 * those three listeners and then lets the base binding release its part. It must follow the
 * constructor and may be called only once.
 */
package com.alnorix.postpartum.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseFragment_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderTypeLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class NewOrderFragmentV2_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null during unbind, which lets a repeated call be detected and rejected.
     */
    private NewOrderFragmentV2 target;

    /**
     * These three views get listeners in the constructor. They are stored here so unbind can
     * detach those listeners after the matching target fields are already null.
     */
    private View boundRlAddServiceView;
    private View boundTvSubmitView;
    private View boundLlAssistingSignerView;

    public NewOrderFragmentV2_ViewBinding(final NewOrderFragmentV2 target, View source) {
        super(target, source);

        this.target = target;

        // Like every lookup here, this throws with the quoted field name if the id is missing or
        // the view is of another type.
        target.customerNameEdit  = Utils.findRequiredViewAsType(source, R.id.customer_name_edit , "field 'customerNameEdit'", CustomerNameEditLayout.class);
        // rlAddService, tvSubmit and llAssistingSigner follow the same steps: find the view, cast
        // it into the field, remember it, and attach a listener. All three share the single
        // onClick entry point and pass it the clicked view.
        View rlAddServiceView = Utils.findRequiredView(source, R.id.rl_add_service, "field 'rlAddService' and method 'onClick'");
        target.rlAddService  = Utils.castView(rlAddServiceView , R.id.rl_add_service , "field 'rlAddService'", RelativeLayout.class);
        boundRlAddServiceView = rlAddServiceView;
        rlAddServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rvServiceList  = Utils.findRequiredViewAsType(source, R.id.rv_service_list , "field 'rvServiceList'", RecyclerView.class);
        target.tvAddService  = Utils.findRequiredViewAsType(source, R.id.tv_add_service , "field 'tvAddService'", TextView.class);
        target.tvDiscountRate  = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate , "field 'tvDiscountRate'", TextView.class);
        // The field etOrderAmountMoney is paired with the et_order_amount id, so renaming either
        // side must keep this pairing.
        target.etOrderAmountMoney  = Utils.findRequiredViewAsType(source, R.id.et_order_amount , "field 'etOrderAmountMoney'", EditText.class);
        target.tvOrderPrice  = Utils.findRequiredViewAsType(source, R.id.tv_order_price , "field 'tvOrderPrice'", TextView.class);
        target.llServiceOther  = Utils.findRequiredViewAsType(source, R.id.ll_service_other , "field 'llServiceOther'", LinearLayout.class);
        target.tvPrompt  = Utils.findRequiredViewAsType(source, R.id.tv_prompt , "field 'tvPrompt'", TextView.class);
        target.tvCancel  = Utils.findRequiredViewAsType(source, R.id.tv_cancel , "field 'tvCancel'", TextView.class);
        View tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit  = Utils.castView(tvSubmitView , R.id.tv_submit , "field 'tvSubmit'", TextView.class);
        boundTvSubmitView = tvSubmitView;
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // rlFooter is bound to the footer id, which does not follow the field's name.
        target.rlFooter  = Utils.findRequiredViewAsType(source, R.id.footer , "field 'rlFooter'", RelativeLayout.class);
        target.tvAddServiceHint  = Utils.findRequiredViewAsType(source, R.id.tv_add_service_hint , "field 'tvAddServiceHint'", TextView.class);
        target.orderTypeLayout  = Utils.findRequiredViewAsType(source, R.id.order_type_layout , "field 'orderTypeLayout'", OrderTypeLayout.class);
        target.etRemark  = Utils.findRequiredViewAsType(source, R.id.et_remark , "field 'etRemark'", EditText.class);
        target.plAgreement  = Utils.findRequiredViewAsType(source, R.id.pl_agreement , "field 'plAgreement'", PhotoLayout.class);
        target.llAgreementUpload  = Utils.findRequiredViewAsType(source, R.id.ll_agreement_upload , "field 'llAgreementUpload'", LinearLayout.class);
        target.tvMustOrderAmount  = Utils.findRequiredViewAsType(source, R.id.tv_must_order_amount , "field 'tvMustOrderAmount'", TextView.class);
        View llAssistingSignerView = Utils.findRequiredView(source, R.id.ll_assisting_signer, "field 'llAssistingSigner' and method 'onClick'");
        target.llAssistingSigner  = Utils.castView(llAssistingSignerView , R.id.ll_assisting_signer , "field 'llAssistingSigner'", LinearLayout.class);
        boundLlAssistingSignerView = llAssistingSignerView;
        llAssistingSignerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvAssistingSigner  = Utils.findRequiredViewAsType(source, R.id.tv_assisting_signer , "field 'tvAssistingSigner'", TextView.class);
        // Looked up without a type check, so vAssistingSigner accepts any kind of View in the
        // layout.
        target.vAssistingSigner = Utils.findRequiredView(source, R.id.v_assisting_signer , "field 'vAssistingSigner'");
        target.tvAssistingSignerTitle  = Utils.findRequiredViewAsType(source, R.id.tv_assisting_signer_title , "field 'tvAssistingSignerTitle'", TextView.class);
        target.tvAssistingSignerHint  = Utils.findRequiredViewAsType(source, R.id.tv_assisting_signer_hint , "field 'tvAssistingSignerHint'", TextView.class);
    }

    @Override
    public void unbind() {
        NewOrderFragmentV2 target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerNameEdit = null;
        target.rlAddService = null;
        target.rvServiceList = null;
        target.tvAddService = null;
        target.tvDiscountRate = null;
        target.etOrderAmountMoney = null;
        target.tvOrderPrice = null;
        target.llServiceOther = null;
        target.tvPrompt = null;
        target.tvCancel = null;
        target.tvSubmit = null;
        target.rlFooter = null;
        target.tvAddServiceHint = null;
        target.orderTypeLayout = null;
        target.etRemark = null;
        target.plAgreement = null;
        target.llAgreementUpload = null;
        target.tvMustOrderAmount = null;
        target.llAssistingSigner = null;
        target.tvAssistingSigner = null;
        target.vAssistingSigner = null;
        target.tvAssistingSignerTitle = null;
        target.tvAssistingSignerHint= null;
        // Each anonymous listener captures target, so a listener left attached would keep the
        // fragment reachable from its view.
        boundRlAddServiceView.setOnClickListener(null);
        boundRlAddServiceView = null;
        boundTvSubmitView.setOnClickListener(null);
        boundTvSubmitView = null;
        boundLlAssistingSignerView.setOnClickListener(null);
        boundLlAssistingSignerView = null;
        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
