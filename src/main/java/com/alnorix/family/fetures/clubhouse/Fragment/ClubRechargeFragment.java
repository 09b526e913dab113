/*
 * Shows the club's account balance and lets the user top it up through Alipay. When the view is
 * first initialised, it requests the balance for the stored subsyCode, limits the amount field
 * with PointInputFilter, and wires the recharge button. A tap with an amount posts subsyCode and
 * the amount to appAliPay and hands the returned result body to AliPayTool. On payment success,
 * this fragment is replaced with ClubRechargeSuccessfulFragment, which receives the amount, order
 * code and finish date.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.OnSuccessAndErrorListener;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.common.widget.PointInputFilter;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.bean.AliPayBean;
import com.alnorix.family.fetures.clubhouse.bean.OnlySubsyCodeBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.pay.alipay.AliPayTool;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 会所的充值界面
 */
public class ClubRechargeFragment extends BaseFragmentV2 {

    /**
     * Keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private TextView tv_balance;
    private SmartEditText edt_recharge_price;//充值金额
    private TextView tv_recharge;

    public static ClubRechargeFragment newInstance(String param1, String param2) {
        ClubRechargeFragment fragment = new ClubRechargeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the two newInstance arguments into mParam1 and mParam2 when arguments exist; without
     * arguments, both stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_club_recharge, container, false);
    }

    /**
     * Views are found through getView() here, so this code needs the view that onCreateView
     * inflated to exist already. The balance request, the input filter and the button listener are
     * all set up in this callback.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        tv_balance=getView().findViewById(R.id.tv_balance);
        //查询会所余额
        OnlySubsyCodeBody onlySubsyCodeBody=new OnlySubsyCodeBody(MySPUtils.getSubsyCode());
        // Uses the retry converter, while the payment call uses the normal one. Only a successful
        // reply changes tv_balance; otherwise it keeps its layout text.
        HttpManager.getApiStoresSingleton().getSubsyAccountBySubsyCode2(onlySubsyCodeBody)
                .as(RxFlowFactory.buildRetryConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<OnlySubsyCodeBean>>(getContext(),false) {
                    @Override
                    public void onSuccess(MyResult<OnlySubsyCodeBean> data) {
                        tv_balance.setText(data.getData().getSubsyAmt());
                    }

                    @Override
                    public void onError(MyResult<OnlySubsyCodeBean> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        edt_recharge_price=getView().findViewById(R.id.edt_recharge_price);
        InputFilter[] filters = {new PointInputFilter()};
        edt_recharge_price.setFilters(filters);
        tv_recharge=getView().findViewById(R.id.tv_recharge);
        tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; any text the filter let through is sent as the
                // amount.
                if(TextUtils.isEmpty(edt_recharge_price.getText())){
                    ToastUtils.showShort("请输入金额。");
                }else{
                    Map<String, Object> body = new HashMap<>();
                    body.put("subsyCode",MySPUtils.getSubsyCode());
                    // amt is the field's text sent as a string, exactly as typed.
                    body.put("amt",edt_recharge_price.getText().toString());
                    HttpManager.getApiStoresSingleton().appAliPay(CommonUtils.map2RequestBody(body))
                            .as(RxFlowFactory.buildNormalConverter(getContext()))
                            .subscribe(new RxCallBack<MyResult<AliPayBean>>(getContext()) {
                                @Override
                                public void onSuccess(MyResult<AliPayBean> data) {
                                    AliPayBean aliPayBean= data.getData();
                                    //调用支付宝
                                    AliPayTool.aliPay(getActivity(), data.getData().getResultBody(), new OnSuccessAndErrorListener() {
                                        @Override
                                        public void onSuccess(String message) {
                                            //跳转成功VIEw
                                            startWithPop(ClubRechargeSuccessfulFragment.
                                                    newInstance(edt_recharge_price.getText().toString(),aliPayBean.getOrderCode(),aliPayBean.getFinishDate()));
                                        }

                                        @Override
                                        public void onError(String message) {
                                            // A payment error shows AliPayTool's message, and the
                                            // form stays open for another try.
                                            ToastUtils.showShort(message);
                                        }
                                    });
                                }

                                // The error, failure and finish handlers are empty, so a rejected
                                // or failed payment request leaves the form unchanged.
                                @Override
                                public void onError(MyResult<AliPayBean> response) {

                                }

                                @Override
                                public void onFail(Throwable e) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }
            }
        });
    }
}
