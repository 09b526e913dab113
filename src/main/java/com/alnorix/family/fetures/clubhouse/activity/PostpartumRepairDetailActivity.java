/*
 * Shows the detail of one order and lets staff act on it. initViews reads the order code from the
 * intent extra "key.order.code". Each onResume posts that code with MySPUtils.getSubsyCode() to
 * getRecvyOrderDtl, so the screen reloads whenever it returns to the front. A successful reply is
 * stored in detailBean and rendered by setData. onClick reads that stored bean to open the record
 * or collection screen, or posts a "finish" update and closes the activity once it succeeds.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.OrderConsumeStreamAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

public class PostpartumRepairDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imvThumbUrl)
    ImageView imvThumbUrl;
    @BindView(R.id.imvNewRecord)
    ImageView imvNewRecord;
    @BindView(R.id.tvOrderName)
    TextView tvOrderName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvExterUserName)
    TextView tvExterUserName;
    @BindView(R.id.tvMobNum)
    TextView tvMobNum;
    @BindView(R.id.tvDiscAmt)
    TextView tvDiscAmt;
    @BindView(R.id.tvOrderAmt)
    TextView tvOrderAmt;
    @BindView(R.id.tvPayAmt)
    TextView tvPayAmt;
    @BindView(R.id.tvPayYuebPoints)
    TextView tvPayYuebPoints;
    @BindView(R.id.tvInterUser)
    TextView tvInterUser;
    @BindView(R.id.tvOrderCrtTime)
    TextView tvOrderCrtTime;
    @BindView(R.id.tvOrderDesc)
    TextView tvOrderDesc;
    @BindView(R.id.tvOrderStatusName)
    TextView tvOrderStatusName;
    @BindView(R.id.tvQrCode)
    TextView tvQrCode;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Holds the activity so code inside the anonymous RxCallBack classes can reach it, because
     * `this` there refers to the callback.
     */
    Context mContext = this;
    OrderConsumeStreamAdapter mOrderConsumeStreamAdapter;    //消耗流水list适配器
    /**
     * Stays null until the first successful detail reply. It is replaced on every later reply, so
     * onClick always sees the most recently loaded order.
     */
    PostpartumRepairDetailBean detailBean;
    /**
     * getStringExtra returns null when the extra is absent, and that null would be sent as-is in
     * both the detail request and the finish request.
     */
    String orderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_postpartum_repair_detail;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("订单详情");
        mIvBack.setVisibility(View.VISIBLE);
        //设置layout为线性
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //设置分割线
        mRecyclerView.addItemDecoration(divider);

        //设置RecycleView的对齐方式。
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mRecyclerView);

        mOrderConsumeStreamAdapter = new OrderConsumeStreamAdapter();
        mRecyclerView.setAdapter(mOrderConsumeStreamAdapter);

        // onResume sends this value, so it has to be set before the first resume.
        orderCode = getIntent().getStringExtra("key.order.code");
    }

    /**
     * Reloading on every resume means the list and status refresh after coming back from the
     * record or collection screen. The error and fail callbacks are empty, so on failure the
     * screen keeps whatever it last showed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("orderCode", orderCode);

        HttpManager.getApiStoresSingleton().getRecvyOrderDtl(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildRetryConverter(mContext))
                .subscribe(new RxCallBack<MyResult<PostpartumRepairDetailBean>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<PostpartumRepairDetailBean> myResult) {
                        // The bean is stored before rendering, so clicks use the same data the
                        // screen shows. setData dereferences its argument, so it relies on
                        // getData() being non-null.
                        detailBean = myResult.getData();
                        setData(myResult.getData());
                    }

                    @Override
                    public void onError(MyResult<PostpartumRepairDetailBean> myResult) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void setData(PostpartumRepairDetailBean orderDtlOutItemBean) {
        ImageLoader.load(this, orderDtlOutItemBean.getThumbUrl(), imvThumbUrl,
                R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);
        tvOrderName.setText(orderDtlOutItemBean.getOrderName());
        // Shows consumed over total. For example, a count of 3 and a total of 10 give
        // "产品次数：3/10次".
        tvCount.setText("产品次数：" + orderDtlOutItemBean.getSonsuCount() + "/" + orderDtlOutItemBean.getTotalCount() + "次");
        tvExterUserName.setText("客户姓名：" + orderDtlOutItemBean.getExterUserName());
        // The customer code is attached as the view's content description, so it is carried on the
        // view without being shown as text.
        tvExterUserName.setContentDescription(orderDtlOutItemBean.getExterUserCode());
        tvMobNum.setText("联系电话：" + orderDtlOutItemBean.getMobNum());
        tvOrderAmt.setText("产品原价：" + orderDtlOutItemBean.getOrderAmt() + "元");
        tvDiscAmt.setText("折扣金额：" + orderDtlOutItemBean.getDiscAmt() + "元");
        tvPayAmt.setText("折后金额：" + orderDtlOutItemBean.getPayAmt() + "元");

        tvPayYuebPoints.setText("消费悦币：" + orderDtlOutItemBean.getPayYuebPoints() + "个");
        // The ordering staff member's name is joined from its first and last parts by
        // CommonUtils.getFullName.
        tvInterUser.setText("下单人员：" + CommonUtils.getFullName(
                orderDtlOutItemBean.getInterUserFirstName(),
                orderDtlOutItemBean.getInterUserLastName()));

        tvOrderCrtTime.setText("下单时间：" + orderDtlOutItemBean.getOrderCrtTime());
        tvOrderDesc.setText("备注信息：" + orderDtlOutItemBean.getOrderDesc());
        tvOrderStatusName.setText(orderDtlOutItemBean.getOrderStatusName());
        // Only the exact status code "00100004" enables the record button and shows its enabled
        // image. Any other code, including null, shows the disabled image and blocks clicks.
        if ("00100004".equals(orderDtlOutItemBean.getOrderStatusCode())) {
            imvNewRecord.setImageResource(R.mipmap.supp_post_record_enable);
            imvNewRecord.setEnabled(true);
        } else {
            imvNewRecord.setImageResource(R.mipmap.supp_post_record_disable);
            imvNewRecord.setEnabled(false);
        }
        // Only the exact string "0" hides the button. Null or any other value, such as "1", shows
        // it. The QR check below follows the same rule.
        if ("0".equals(orderDtlOutItemBean.getIsShowFinishButton())) {
            tvSave.setVisibility(View.GONE);
        } else {
            tvSave.setVisibility(View.VISIBLE);
        }
        if ("0".equals(orderDtlOutItemBean.getIsShowQRButton())) {
            tvQrCode.setVisibility(View.GONE);
        } else {
            tvQrCode.setVisibility(View.VISIBLE);
        }

        // The adapter's list is replaced by the reply's list rather than added to, so rows from an
        // earlier load do not pile up.
        mOrderConsumeStreamAdapter.setOrderConsumeStreamOutputBeanList(orderDtlOutItemBean.getOrderConsumeStreamOutputBeanList());
        //提示更新RecyclerView
        mOrderConsumeStreamAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.imvNewRecord, R.id.tvQrCode, R.id.tvSave})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imvNewRecord:
                // Passes the last loaded bean to the record screen. The button only becomes
                // enabled through setData.
                UIHelper.ToSupplementConsumptionRecordActivity(this, detailBean);
                break;
            case R.id.tvQrCode:
                // Before any detail has loaded there is no data to build the payment screen from,
                // so the click is ignored.
                if (detailBean == null) {
                    break;
                }
                // The collection screen gets a PayResult filled from the loaded order's amount,
                // subsy fields, order code and points.
                PayResult payResult = new PayResult();
                payResult.setSalesAmt(detailBean.getPayAmt());
                payResult.setSubsyAddr(detailBean.getSubsyAddr());
                payResult.setSubsyDispName(detailBean.getSubsyDispName());
                payResult.setSubsyPicUrl(detailBean.getSubsyPicUrl());
                payResult.setOrderCode(detailBean.getOrderCode());
                payResult.setPayYuebPoints(detailBean.getPayYuebPoints());
                // The QR address is the base from HttpManager.getUrlByKey(), then the fixed path,
                // then the order code appended without encoding. It uses the bean's order code,
                // not the intent's.
                String path = HttpManager.getUrlByKey().concat("yueb/getQrCodeWithOrderBase?orderCode=")
                        .concat(detailBean.getOrderCode());
                payResult.setQrCodeUrl(path);
                UIHelper.ToCollectionActivity(this, payResult);
                break;
            case R.id.tvSave:
                // The finish request uses the order code from the intent, not the one in
                // detailBean, and adds updateType "finish".
                Map<String, Object> params = new HashMap<>();
                params.put("subsyCode", MySPUtils.getSubsyCode());
                params.put("orderCode", orderCode);
                params.put("updateType", "finish");

                HttpManager.getApiStoresSingleton().updateRecvyOrderStatus(CommonUtils.map2RequestBody(params))
                        .as(RxFlowFactory.buildNormalConverter(this))
                        .subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> myResult) {
                                ToastUtils.with(mContext).show("订单已完成。");
                                // 更新完成，关闭页面。
                                finish();
                            }
                        });
                break;
        }
    }
}
