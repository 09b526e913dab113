/*
 * Shows a dialog, laid out from dialog_confirm_info, with text views for an account, an amount and
 * a phone number, a code entry field, send and confirm buttons, and a close area. initView puts
 * one shared click listener on three of the bound views. onClick then dispatches on the clicked
 * view's id, and a tap on the close area dismisses the dialog.
 */
package com.alnorix.family.v2.balance.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

/**
 * desc: 确认信息
 */
public class ConfirmInfoDialog extends BaseDialogFragment implements View.OnClickListener{
    private Callback callback;
    @BindView(R.id.tv_cashout_account)
    TextView tvCashoutAccount;
    @BindView(R.id.tv_cashout_amount)
    TextView tvCashoutAmount;
    @BindView(R.id.tv_manager_phone)
    TextView tvManagerPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_send_verification_code)
    TextView tvSendVerificationCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    /**
     * One listener, built around this dialog at construction, is shared by every clickable view,
     * so onClick must tell them apart by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_info;
    }

    @Override
    protected void initView() {
        initListener();
    }

    /**
     * Needs the bound view fields filled before it runs; a null field here makes
     * setOnClickListener throw NullPointerException.
     */
    private void initListener() {
        rlClose.setOnClickListener(onceListener);
        tvSendVerificationCode.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {

    }

    public interface Callback {
        void onComplete();
    }
}
