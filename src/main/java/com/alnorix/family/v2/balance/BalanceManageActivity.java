/*
 * Runs the balance-management screen: a header with a title and one right-hand action, recharge
 * and cash-out buttons, and a RecyclerView list fed through the refresh base class's hooks.
 * Cash-out calls UIHelper.ToCashout directly. Recharge opens one shared RechargeMethodsDialog,
 * whose callback calls UIHelper.ToAliPay or ToBankPay and then dismisses it. The header's action
 * callback opens the recharge record screen when the action type equals ACTION_RECHARGE_RECORD.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleRefreshActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.balance.dialog.RechargeMethodsDialog;
import com.alnorix.family.v2.balance.holder.ItemBalanceManageHolder;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*
    description: 余额管理界面
*/
public class BalanceManageActivity extends BaseWhiteTitleRefreshActivity<String> implements View.OnClickListener {
    /**
     * Type key that ties the header entry built in buildHeaderRightActionList to the check in
     * searchHeaderCallback.action, so both must use this same value.
     */
    private static final String ACTION_RECHARGE_RECORD = "action_recharge_record";//充值记录
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @BindView(R.id.tv_balance_amount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_cashout)
    TextView tvCashout;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Rows are built by ItemBalanceManageHolder, and null is passed for the adapter callback;
     * setDatas and addDatas write into this adapter.
     */
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemBalanceManageHolder.class, null);
    /**
     * Created once and reused for every recharge click, with its callback set again before each
     * show.
     */
    private RechargeMethodsDialog rechargeMethodsDialog = new RechargeMethodsDialog();
    private OnceClickListener onceListener = new OnceClickListener(this);
    private RechargeMethodsDialog.Callback rechargeCallback = new RechargeMethodsDialog.Callback() {
        @Override
        public void onAliPay() {// 支付宝
            UIHelper.ToAliPay(BalanceManageActivity.this);
            rechargeMethodsDialog.dismiss();
        }

        @Override
        public void onBankPay() {// 银行转账
            UIHelper.ToBankPay(BalanceManageActivity.this);
            rechargeMethodsDialog.dismiss();
        }
    };
    private SearchHeaderView.Callback searchHeaderCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

        @Override
        public void action(SearchHeaderView.ActionData data) {
            // Only NormalActionData is inspected, and any other ActionData subtype is ignored;
            // calling equals on the constant means a null type just fails to match.
            if (data instanceof SearchHeaderView.NormalActionData) {
                if (ACTION_RECHARGE_RECORD.equals(((SearchHeaderView.NormalActionData) data).getType())) {
                    UIHelper.ToRechargeDetail(BalanceManageActivity.this);
                }
            }
        }
    };

    @Override
    protected void initViews() {
        // Runs the refresh base class's own setup before this screen's header and listeners.
        super.initViews();

        searchHeader.setTitle("余额管理");
        // A tap on the single right-hand entry reaches action() with type ACTION_RECHARGE_RECORD.
        searchHeader.setRightActions(buildHeaderRightActionList());
        searchHeader.setCallback(searchHeaderCallback);

        initListener();
    }

    private List<SearchHeaderView.NormalActionData> buildHeaderRightActionList() {
        List<SearchHeaderView.NormalActionData> list = new ArrayList<>();
        // The arguments are the label, the type key matched in action(), and a color string.
        list.add(new SearchHeaderView.NormalActionData("充值记录", ACTION_RECHARGE_RECORD, "#131313"));
        return list;
    }

    private void initListener() {
        tvCashout.setOnClickListener(onceListener);
        tvRecharge.setOnClickListener(onceListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_manage;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        return mAdapter;
    }

    @Override
    protected void setDatas(List<String> datas) {
        // Replaces the adapter's rows with the given list, while addDatas below appends with
        // addAll.
        mAdapter.setDatas(datas);
    }

    @Override
    protected void addDatas(List<String> newDatas) {
        mAdapter.addAll(newDatas);
    }

    @Override
    protected void requestData(int pageIndex) {
    }

    @Override
    public void onClick(View v) {
        // Cash-out and recharge are told apart by view id, and any other id falls through with no
        // action.
        int i = v.getId();
        if (i == R.id.tv_cashout) { // 提现
            UIHelper.ToCashout(this);
        } else if (i == R.id.tv_recharge) { // 充值
            // The callback is assigned again on each click, before show, on the same dialog
            // instance.
            rechargeMethodsDialog.setCallback(rechargeCallback);
            rechargeMethodsDialog.show(getSupportFragmentManager());
        }
    }
}
