/*
 * Binds CashoutActivity's view fields. It looks up each id in a source view and assigns the result
 * to the matching field, then clears all of them in unbind. Each lookup uses Butterknife's
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has the wrong class.
 * The quoted string names the field in that error. The list of lookups here must match the
 * activity's @BindView fields one for one.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class CashoutActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so unbind can reach the same activity, and set to null there to record that bindings
     * are cleared.
     */
    private CashoutActivity target;

    public CashoutActivity_ViewBinding(CashoutActivity target) {
        // With no source given, the window's decor view is searched, which holds the whole content
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public CashoutActivity_ViewBinding(CashoutActivity target, View source) {
        // The base class binds its own fields before this class binds the subclass fields.
        super(target, source);

        this.target = target;

        // A failed lookup throws here, so a layout without any of these ids cannot be bound to
        // this activity.
        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.mtvCashoutAccount = Utils.findRequiredViewAsType(source, R.id.mtv_cashout_account, "field 'mtvCashoutAccount'", MustTextView.class);
        target.tvCashoutAccount = Utils.findRequiredViewAsType(source, R.id.tv_cashout_account, "field 'tvCashoutAccount'", TextView.class);
        target.rlCashoutAccount = Utils.findRequiredViewAsType(source, R.id.rl_cashout_account, "field 'rlCashoutAccount'", RelativeLayout.class);
        target.mtvCashoutAmount = Utils.findRequiredViewAsType(source, R.id.mtv_cashout_amount, "field 'mtvCashoutAmount'", MustTextView.class);
        target.etCashoutAmount = Utils.findRequiredViewAsType(source, R.id.et_cashout_amount, "field 'etCashoutAmount'", EditText.class);
        target.tvCashoutAll = Utils.findRequiredViewAsType(source, R.id.tv_cashout_all, "field 'tvCashoutAll'", TextView.class);
        target.rlMmatronGrade = Utils.findRequiredViewAsType(source, R.id.rl_mmatron_grade, "field 'rlMmatronGrade'", RelativeLayout.class);
        target.mtvSubsyBalance = Utils.findRequiredViewAsType(source, R.id.mtv_subsy_balance, "field 'mtvSubsyBalance'", MustTextView.class);
        target.tvSubsyBalance = Utils.findRequiredViewAsType(source, R.id.tv_subsy_balance, "field 'tvSubsyBalance'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvCashout = Utils.findRequiredViewAsType(source, R.id.tv_cashout, "field 'tvCashout'", TextView.class);
        target.ivCashoutAccountRight = Utils.findRequiredViewAsType(source, R.id.iv_cashout_account_right, "field 'ivCashoutAccountRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        CashoutActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the guard above trips even if nulling the
        // fields is interrupted.
        this.target = null;

        // Nulling each field drops the activity's references to the view tree once the binding is
        // released.
        target.searchHeader = null;
        target.mtvCashoutAccount = null;
        target.tvCashoutAccount = null;
        target.rlCashoutAccount = null;
        target.mtvCashoutAmount = null;
        target.etCashoutAmount = null;
        target.tvCashoutAll = null;
        target.rlMmatronGrade = null;
        target.mtvSubsyBalance = null;
        target.tvSubsyBalance = null;
        target.tvHint = null;
        target.tvCashout = null;
        target.ivCashoutAccountRight = null;

        // The base class unbinds last, the reverse of the constructor's order.
        super.unbind();
    }
}
