/*
 * Presents a centered dialog, laid out from dialog_recharge_methods, that offers two choices and a
 * close area. A caller registers a Callback through setCallback. Taps on the two choice rows are
 * forwarded to onAliPay or onBankPay, and the close area dismisses the dialog. All three views
 * share one click listener, and onClick routes by view id. A choice tap leaves the dialog open,
 * since only the close case calls dismiss.
 */
package com.alnorix.family.v2.balance.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * desc: 充值方式
 */
public class RechargeMethodsDialog extends BaseDialogFragment  implements View.OnClickListener{

    private Callback callback;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge_methods;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        params.gravity = Gravity.CENTER;
        // Width leaves a margin of x_34dp on each side: with a 1080 px screen and a 102 px offset,
        // 1080 - 102 * 2 = 876 px. getDimensionPixelOffset truncates the dimension to whole
        // pixels.
        params.width = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.x_34dp) * 2;
    }

    @Override
    protected void initView() {
        initListener();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initListener() {
        llAlipay.setOnClickListener(onceListener);
        llBank.setOnClickListener(onceListener);
        rlClose.setOnClickListener(onceListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_alipay:
                // Without a registered callback a choice tap does nothing, while closing still
                // works.
                if (callback != null) {
                    callback.onAliPay();
                }
                break;
            case R.id.ll_bank:
                if (callback != null) {
                    callback.onBankPay();
                }
                break;
            case R.id.rl_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void fillData() {

    }

    public interface Callback {
        void onBankPay();
        void onAliPay();
    }
}
