/*
 * Runs the cash-out account form: the header gets its title and a callback whose back() calls
 * finish(), and onceListener is set on the bank-name view and the save button. Tapping save closes
 * the screen with finish(). Fields come from CashoutAccountActivity_ViewBinding.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;

/*
    description: 提现账户（编辑）
*/
public class CashoutAccountActivity extends BaseWhiteTitleActivity implements View.OnClickListener {
    /**
     * Package-private so CashoutAccountActivity_ViewBinding, in the same package, can assign it
     * and set it back to null directly.
     */
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.mtv_account_name)
    MustTextView mtvAccountName;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.mtv_bank_name)
    MustTextView mtvBankName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_cashout_account)
    RelativeLayout rlCashoutAccount;
    @BindView(R.id.mtv_branch_bank)
    MustTextView mtvBranchBank;
    @BindView(R.id.et_branch_bank)
    EditText etBranchBank;
    @BindView(R.id.mtv_bank_no)
    MustTextView mtvBankNo;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Only back() is overridden here, unlike BalanceManageActivity's header callback, which also
     * handles action().
     */
    private SearchHeaderView.Callback headerCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }
    };

    @Override
    protected void initViews() {
        searchHeader.setTitle("提现账户");
        searchHeader.setCallback(headerCallback);

        initListener();
    }

    private void initListener() {
        // Both views share one listener instance, and onClick tells them apart by id.
        tvBankName.setOnClickListener(onceListener); // 银行名称
        tvSave.setOnClickListener(onceListener); // 保存
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashout_account;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bank_name: // 银行名称选择
                break;
            case R.id.tv_save: // 保存
                finish();
                break;
        }
    }
}
