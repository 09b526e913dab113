/*
 * Drives an offline bank-transfer screen: the header gets its title and a back listener that calls
 * finish(), and onceListener is put on the submit and copy buttons. Tapping copy puts the text
 * currently shown in tvBankAccount on the clipboard. Tapping submit shows a confirmation dialog,
 * which is built the first time and reused after that. Views come from
 * BankPayActivity_ViewBinding.
 */
package com.alnorix.family.v2.balance;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;

public class BankPayActivity extends BaseWhiteTitleActivity implements View.OnClickListener {
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.title_recharge_amount)
    MustTextView titleRechargeAmount;
    @BindView(R.id.et_recharge_amount)
    EditText etRechargeAmount;
    @BindView(R.id.tv_amount_unit)
    TextView tvAmountUnit;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Stays null until the first submit; submit() builds it then and reuses it on later calls.
     */
    private ConfirmDialog confirmDialog = null;
    private SearchHeaderView.OnBackListener onBackListener = () -> {
        finish();
    };

    @Override
    protected void initViews() {
        searchHeader.setTitle("线下转账");
        searchHeader.setBackListener(onBackListener);

        initListener();
    }

    private void initListener() {
        tvSubmit.setOnClickListener(onceListener);
        tvCopy.setOnClickListener(onceListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_pay;
    }

    @Override
    public void onClick(View v) {
        // Branches on view id, and ids other than submit and copy do nothing.
        switch (v.getId()) {
            case R.id.tv_submit: // 提交
                submit();
                break;
            case R.id.tv_copy: // 拷贝收款账户
                // Reads the account text at click time, so whatever the view shows then is what
                // gets copied.
                CommonUtil.copyStringToClipboard(BankPayActivity.this, tvBankAccount.getText().toString());
                break;
        }
    }

    private void submit() {
        // Lazy creation means the builder, colors and callback are set up only once per activity
        // instance.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog.Builder()
                    .setTitle("再次确认")
                    .setContent("确认提交线下转账信息吗？")
                    .setHasIcon(false)
                    .setConfirmText("确认")
                    .setConfirmTextColor(Color.parseColor("#0DB3A6"))
                    .setCancelText("取消")
                    .setCancelTextColor(Color.parseColor("#333333"))
                    .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                        @Override
                        public void cancel() {
                            // The callback reads the field, which holds the built dialog by the
                            // time either button is pressed.
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            confirmDialog.dismiss();
                        }
                    })
                    .build();
        }
        // Shown through the support FragmentManager on every submit, whether the dialog is newly
        // built or reused.
        confirmDialog.show(getSupportFragmentManager());
    }
}
