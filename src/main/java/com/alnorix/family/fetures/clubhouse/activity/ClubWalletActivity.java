/*
 * Shows the clubhouse wallet: the current balance, a list of account flow entries, and ways into
 * recharge and detail screens. The list is loaded once from initData into a shared Items list that
 * the MultiType adapter renders. The balance is requested again on every onResume, so it refreshes
 * after returning from another screen. Clicks from three views arrive through the ButterKnife
 * binding and are routed by view id.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.fetures.clubhouse.bean.OnlySubsyCodeBean;
import com.alnorix.family.models.request.AccountFlowBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.multitype.AccountFlowBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubWalletActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the activity itself at construction and used wherever a Context is needed, including
     * inside the network callbacks.
     */
    Context mContext = this;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.llOnlineRecharge)
    LinearLayout mLlOnlineRecharge;
    MultiTypeAdapter adapter;
    /**
     * The adapter holds this same instance, so refilling it and then notifying the adapter is how
     * the list refreshes.
     */
    Items items = new Items();

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_wallet;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("会所钱包");
        // The right-hand title button opens the income and expenditure detail list through
        // onClick.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("收支明细");
        mRvDetail.setLayoutManager(new LinearLayoutManager(mContext));

        AccountFlowBeanViewBinder binder=new AccountFlowBeanViewBinder();
        adapter = new MultiTypeAdapter();
        // Only AccountFlowBean is registered with the adapter, so every object put into items must
        // be of that type.
        adapter.register(AccountFlowBean.class, binder);
        adapter.setItems(items);
        mRvDetail.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        super.initData();
        requestData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the balance is fetched again whenever the screen comes back to
        // the front. This request uses the retry converter, not the normal one.
        OnlySubsyCodeBody body = new OnlySubsyCodeBody(MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getSubsyAccountBySubsyCode2(body)
                .as(RxFlowFactory.buildRetryConverter(mContext))
                .subscribe(new RxCallBack<MyResult<OnlySubsyCodeBean>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<OnlySubsyCodeBean> myResult) {
                        // The amount text is shown exactly as the server returns it.
                        mTvAccountBalance.setText(myResult.getData().getSubsyAmt());
                    }

                    // Server errors, network failures and completion do nothing here, so the last
                    // balance shown stays on screen.
                    @Override
                    public void onError(MyResult<OnlySubsyCodeBean> myResult) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    protected void requestData() {
        AccountFlowBody body = new AccountFlowBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        // The account flow is requested with paging number "0", and this screen requests no other
        // page.
        body.setPagingNum("0");
        HttpManager.getApiStoresSingleton().getSubsyAccountFlowListBySubsyCode(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<AccountFlowBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<AccountFlowBean>> listMyResult) {
                        List<AccountFlowBean> beanList = listMyResult.getData();
                        // Clearing before adding replaces the whole list rather than appending to
                        // it, so a repeated load does not duplicate rows.
                        items.clear();
                        items.addAll(beanList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    @OnClick({R.id.tv_recharge, R.id.tv_right, R.id.llOnlineRecharge})
    public void onClick(View view) {
        // The recharge button opens a custom dialog with two payment options. Each option starts
        // its own recharge screen and then closes the dialog, checking isShowing first so dismiss
        // is only called on a visible dialog.
        if (view.getId() == R.id.tv_recharge) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view1 = LayoutInflater.from(this).inflate(R.layout.choose_pay_type, null);
            builder.setView(view1);
            builder.create();
            LinearLayout llXianxia = view1.findViewById(R.id.ll_xianxia);
            LinearLayout llXianshang = view1.findViewById(R.id.ll_xianshang);
            final AlertDialog customAlert = builder.show();
            llXianxia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIHelper.ToOnlineRechargeActivity(mContext);
                    if (customAlert.isShowing()) customAlert.dismiss();
                }
            });
            llXianshang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIHelper.ToClubRechargeActivity(mContext);
                    if (customAlert.isShowing()) customAlert.dismiss();
                }
            });
            customAlert.show();
        } else if (view.getId() == R.id.tv_right) {
            // The right title button leads to the detail list, and the online recharge row leads
            // to the online recharge record list.
            UIHelper.ToIncomeAndExpenditureDetailListActivity(mContext);
        }else if (view.getId() == R.id.llOnlineRecharge) {
            UIHelper.ToOnlineRechargeRecordListActivity(mContext);
        }
    }
}
