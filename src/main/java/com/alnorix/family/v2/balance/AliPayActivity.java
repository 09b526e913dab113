/*
 * Sets up an online recharge screen: initViews titles the header, gives it a back listener that
 * calls finish(), and puts onceListener on the pay button. The @BindView fields are filled by
 * AliPayActivity_ViewBinding and set back to null by its unbind.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;

/*
    description: 线上充值界面
*/
public class AliPayActivity extends BaseWhiteTitleActivity implements View.OnClickListener {
    /**
     * These view fields stay package-private because AliPayActivity_ViewBinding, in the same
     * package, assigns and nulls them directly.
     */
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
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Built with this activity as the View.OnClickListener it is given, and it is the only
     * listener put on tvPay.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    private SearchHeaderView.OnBackListener onBackListener = () -> {
        finish();
    };

    @Override
    protected void initViews() {
        searchHeader.setTitle("线上充值");
        searchHeader.setBackListener(onBackListener);

        initListener();
    }

    private void initListener() {
        tvPay.setOnClickListener(onceListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alipay;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
