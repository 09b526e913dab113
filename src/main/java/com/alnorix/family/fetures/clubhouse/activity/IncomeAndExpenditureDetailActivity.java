/*
 * Shows the details of one income or expenditure entry in an account flow. It takes the entry
 * passed in the launching intent and requests its full detail from the server. It then fills the
 * text views from the reply. The reply's operation type and whether it carries dispatch order
 * detail decide whether the code row shows a bank account, a shortened dispatch order code, or
 * nothing new, and whether the four label views are shown.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the ButterKnife-bound screen alongside, every view here is looked up by hand in
 * initViews, so a field is null until that method has run.
 */
public class IncomeAndExpenditureDetailActivity extends BaseActivity {


    /**
     * 操作金额
     */
    TextView tv_operamt;
    /**
     * 派遣单价
     */
    TextView tv_dispatch_order_price;
    /**
     * 派遣单编号
     */
    TextView tv_dispatch_order_code;
    /**
     * 服务机构               
     */
    TextView tv_subsy_name;
    /**
     * 服务人员        
     */
    TextView tv_mmatron_name;
    /**
     * 创建时间        
     */
    TextView tv_crt_time;
    /**
     * 备注         
     */
    TextView tv_rmk;
    /**
     * 操作人      
     */
    TextView tv_oper_user_name;
    /**
     * 操作人手机  
     */
    TextView tv_oper_user_mobile;
    /**
     * 收入/支出  
     */
    TextView tv_oper_type_name;
    /**
     * 入账/出账  
     */
    TextView tv_deposit_status_name;

    /**
     * 派遣单编码 标题/银行账户
     */
    TextView textView2;
    /**
     * 服务机构
     */
    TextView textView19;
    /**
     * 服务人员
     */
    TextView textView21;
    /**
     * 派遣单单价
     */
    TextView textView23;

    /**
     * Every id looked up here must exist in the layout from getLayoutId; a missing id leaves its
     * field null, and the success callback would then throw when it sets text on it.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("收支详情");
        tv_operamt = (TextView) findViewById(R.id.tv_operamt);
        tv_dispatch_order_price = (TextView) findViewById(R.id.tv_dispatch_order_price);
        tv_dispatch_order_code = (TextView) findViewById(R.id.tv_dispatch_order_code);
        tv_subsy_name = (TextView) findViewById(R.id.tv_subsy_name);
        tv_mmatron_name = (TextView) findViewById(R.id.tv_mmatron_name);
        tv_crt_time = (TextView) findViewById(R.id.tv_crt_time);
        tv_rmk = (TextView) findViewById(R.id.tv_rmk);
        tv_oper_user_name = (TextView) findViewById(R.id.tv_oper_user_name);
        tv_oper_user_mobile = (TextView) findViewById(R.id.tv_oper_user_mobile);
        tv_oper_type_name = (TextView) findViewById(R.id.tv_oper_type_name);
        tv_deposit_status_name = (TextView) findViewById(R.id.tv_deposit_status_name);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView19 = (TextView) findViewById(R.id.textView19);
        textView21 = (TextView) findViewById(R.id.textView21);
        textView23 = (TextView) findViewById(R.id.textView23);

    }

    @Override
    protected void initData() {
        // The detail request is keyed by the stored subsidiary code plus the flow code of the
        // entry passed in.
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        Intent intent = getIntent();
        // If the caller did not put this extra, accountFlowBean is null and the next line throws
        // NullPointerException before any request is sent.
        AccountFlowBean accountFlowBean = intent.getParcelableExtra("ACCOUNTFLOWBEAN");
        params.put("subsyAccountFlowCode", accountFlowBean.getSubsyAccountFlowCode());
        HttpManager.getApiStoresSingleton()
                .getSubsyAccountFlowDtl(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildRetryConverter(this))
                .subscribe(new RxCallBack<MyResult<AccountFlowBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<AccountFlowBean> result) {
                        AccountFlowBean data = result.getData();
                        tv_operamt.setText(data.getOperAmt());
                        // The price, organisation and staff values are filled only when the nested
                        // dispatch order bean is present; otherwise those views keep their layout
                        // text.
                        if (data.getAccountFlowDispatchOrderDtlOuptputBean() != null) {
                            tv_dispatch_order_price.setText(data.getAccountFlowDispatchOrderDtlOuptputBean().getDispatchOrderPrice());
                            tv_subsy_name.setText(data.getAccountFlowDispatchOrderDtlOuptputBean().getSubsyName());
                            tv_mmatron_name.setText(data.getAccountFlowDispatchOrderDtlOuptputBean().getMmatronName());
                        }

                        // This operation type code selects the bank-account case: the code row
                        // shows the bank account, and all four labels, including the one just
                        // retitled, are hidden.
                        if ("01170004".equals(data.getOperType())) {
                            textView2.setText("银行账户");
                            tv_dispatch_order_code.setText(data.getBankAccount());
                            textView2.setVisibility(View.GONE);
                            textView19.setVisibility(View.GONE);
                            textView21.setVisibility(View.GONE);
                            textView23.setVisibility(View.GONE);
                        } else {
                            // With no dispatch order detail, the labels are hidden and
                            // tv_dispatch_order_code is left unchanged.
                            if (data.getAccountFlowDispatchOrderDtlOuptputBean() == null) {
                                textView2.setVisibility(View.GONE);
                                textView19.setVisibility(View.GONE);
                                textView21.setVisibility(View.GONE);
                                textView23.setVisibility(View.GONE);
                            } else {
                                textView2.setText("派遣单编号");
                                // Only the last 10 characters of the dispatch order code are
                                // shown. For a 14-character code, length is 14 and substring(4,
                                // 14) keeps characters 4 to 13. A code shorter than 10 characters
                                // gives a negative start index, and substring throws
                                // StringIndexOutOfBoundsException.
                                int length = data.getAccountFlowDispatchOrderDtlOuptputBean().getDispathOrderCode().length();
                                String substring = data.getAccountFlowDispatchOrderDtlOuptputBean().getDispathOrderCode().substring(length - 10, length);
                                tv_dispatch_order_code.setText(substring);
                                textView2.setVisibility(View.VISIBLE);
                                textView19.setVisibility(View.VISIBLE);
                                textView21.setVisibility(View.VISIBLE);
                                textView23.setVisibility(View.VISIBLE);
                            }
                        }

                        // These fields are set in every branch, whatever the operation type.
                        tv_crt_time.setText(data.getCrtTime());
                        tv_rmk.setText(data.getRmk());
                        tv_oper_user_name.setText(data.getOperUserName());
                        tv_oper_user_mobile.setText(data.getOperUserMobile());
                        tv_oper_type_name.setText(data.getOperTypeName());
                        tv_deposit_status_name.setText(data.getDepositStatusName());
                    }

                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_and_expenditure_detail;
    }
}
