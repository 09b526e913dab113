/*
 * Binds CashoutDetailActivity's view fields from a source view and clears them again on unbind. It
 * follows the same pattern as the other binding classes: the base class binds first, then each
 * subclass field is set from Butterknife's Utils.findRequiredViewAsType. That call throws, naming
 * the field, when an id is missing or its view has another class. The footer's tv_cancel and
 * tv_confirm are not bound here because they live in a layout the activity inflates itself, so
 * this class binds only views present in activity_cashout_detail. Adding a @BindView field to the
 * activity needs a matching lookup here and a matching null in unbind.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.BottomSheetLayout;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class CashoutDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held for unbind and nulled there; a null value means this binding is already released.
     */
    private CashoutDetailActivity target;

    public CashoutDetailActivity_ViewBinding(CashoutDetailActivity target) {
        // Defaults the search root to the decor view, so every id must exist somewhere in the
        // window's hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public CashoutDetailActivity_ViewBinding(CashoutDetailActivity target, View source) {
        // Lets the base binding set up the shared activity fields before any field of this
        // subclass is assigned.
        super(target, source);

        this.target = target;

        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        // tvState and tvStateHint are bound as CustomTextView, so the layout must use that class
        // or a subclass at these ids, not a plain TextView.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", CustomTextView.class);
        target.tvStateHint = Utils.findRequiredViewAsType(source, R.id.tv_state_hint, "field 'tvStateHint'", CustomTextView.class);
        target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
        // A ConstraintLayout from androidx; the class check fails if the layout declares a
        // different container type at cl_state.
        target.clState = Utils.findRequiredViewAsType(source, R.id.cl_state, "field 'clState'", ConstraintLayout.class);
        // llCashoutInfo and llTransferInfo receive the rows added in initViews, so they must be
        // bound before that call.
        target.llCashoutInfo = Utils.findRequiredViewAsType(source, R.id.ll_cashout_info, "field 'llCashoutInfo'", LinearLayout.class);
        // Used by the activity as the parent when inflating the sheet's header, content and
        // footer.
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        target.llTransferInfo = Utils.findRequiredViewAsType(source, R.id.ll_transfer_info, "field 'llTransferInfo'", LinearLayout.class);
        // pl and plUpload are two separate PhotoLayout instances at different ids.
        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
        target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
        target.llStepContainer = Utils.findRequiredViewAsType(source, R.id.ll_step_container, "field 'llStepContainer'", LinearLayout.class);
        target.cardCashoutInfo = Utils.findRequiredViewAsType(source, R.id.card_cashout_info, "field 'cardCashoutInfo'", LinearLayout.class);
        target.cardTransferInfo = Utils.findRequiredViewAsType(source, R.id.card_transfer_info, "field 'cardTransferInfo'", LinearLayout.class);
        target.mtvTransferDate = Utils.findRequiredViewAsType(source, R.id.mtv_transfer_date, "field 'mtvTransferDate'", MustTextView.class);
        target.tvTransferDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_date, "field 'tvTransferDate'", TextView.class);
        // rlTransferDate and rlTransferMethod are the two rows that get the click listener in the
        // activity.
        target.rlTransferDate = Utils.findRequiredViewAsType(source, R.id.rl_transfer_date, "field 'rlTransferDate'", RelativeLayout.class);
        target.mtvTransferMethod = Utils.findRequiredViewAsType(source, R.id.mtv_transfer_method, "field 'mtvTransferMethod'", MustTextView.class);
        target.tvTransferMethod = Utils.findRequiredViewAsType(source, R.id.tv_transfer_method, "field 'tvTransferMethod'", TextView.class);
        target.rlTransferMethod = Utils.findRequiredViewAsType(source, R.id.rl_transfer_method, "field 'rlTransferMethod'", RelativeLayout.class);
        target.mtvTransferAmount = Utils.findRequiredViewAsType(source, R.id.mtv_transfer_amount, "field 'mtvTransferAmount'", MustTextView.class);
        target.mtvTransferCredential = Utils.findRequiredViewAsType(source, R.id.mtv_transfer_credential, "field 'mtvTransferCredential'", MustTextView.class);
        target.plUpload = Utils.findRequiredViewAsType(source, R.id.pl_upload, "field 'plUpload'", PhotoLayout.class);
        target.cardInputTransferInfo = Utils.findRequiredViewAsType(source, R.id.card_input_transfer_info, "field 'cardInputTransferInfo'", LinearLayout.class);
        // Last lookup; it must stay in step with the last null assignment in unbind below.
        target.etTransferAmount = Utils.findRequiredViewAsType(source, R.id.et_transfer_amount, "field 'etTransferAmount'", EditText.class);
    }

    @Override
    public void unbind() {
        CashoutDetailActivity target = this.target;
        // A repeated unbind throws here instead of nulling fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks the binding released before its fields are cleared.
        this.target = null;

        // Each field is nulled so the activity holds no views after release. The list matches the
        // constructor's lookups one for one.
        target.searchHeader = null;
        target.ivState = null;
        target.tvState = null;
        target.tvStateHint = null;
        target.ivRightArrow = null;
        target.clState = null;
        target.llCashoutInfo = null;
        target.bottomSheetLayout = null;
        target.llTransferInfo = null;
        target.pl = null;
        target.viewOrderHistoryOptions = null;
        target.llStepContainer = null;
        target.cardCashoutInfo = null;
        target.cardTransferInfo = null;
        target.mtvTransferDate = null;
        target.tvTransferDate = null;
        target.rlTransferDate = null;
        target.mtvTransferMethod = null;
        target.tvTransferMethod = null;
        target.rlTransferMethod = null;
        target.mtvTransferAmount = null;
        target.mtvTransferCredential = null;
        target.plUpload = null;
        target.cardInputTransferInfo = null;
        target.etTransferAmount = null;

        // The base binding is released last, after the subclass's fields.
        super.unbind();
    }
}
