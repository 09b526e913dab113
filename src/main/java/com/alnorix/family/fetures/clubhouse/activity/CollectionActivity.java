/*
 * Shows a payment QR code for an order passed in the launching intent and waits for that order to
 * be paid. initViews reads the PayResult, fills in the images, price, display name and address,
 * and then asks for the order status every three seconds. When a check reports the order as paid,
 * the order number and pay time are copied into the same PayResult. That PayResult is passed to
 * the success screen, and this activity finishes. Without a PayResult in the intent, nothing is
 * filled in and no checks start.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.family.fetures.clubhouse.bean.ZhiFuResult;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CollectionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }
    private Context mContext = this;
    @BindView(R.id.imvSubsyPicUrl)
    ImageView imvSubsyPicUrl;
    @BindView(R.id.imvQrCode)
    ImageView imvQrCode;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSubsyDispName)
    TextView tvSubsyDispName;
    @BindView(R.id.tvSubsyAddr)
    TextView tvSubsyAddr;
    /**
     * Set from the intent in initViews, read by the polling code, and updated in place once
     * payment is confirmed.
     */
    PayResult result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("收款二维码");
        mIvBack.setVisibility(View.VISIBLE);
        // The extra key must match the one used by the code that starts this screen.
        result= getIntent().getParcelableExtra("key.pay.result");
        if (ObjectUtils.isNotEmpty(result)){
            ImageLoader.load(this,result.getSubsyPicUrl(),imvSubsyPicUrl,0);
            ImageLoader.load(this,result.getQrCodeUrl(),imvQrCode,0);
            tvPrice.setText(result.getPayYuebPoints());
            tvSubsyDispName.setText(result.getSubsyDispName());
            tvSubsyAddr.setText(result.getSubsyAddr());
            // Read once and made final so the anonymous polling function can capture it.
            final String subsyCode= MySPUtils.getSubsyCode();
            // 每3秒轮询一次订单支付状态
            Observable.interval(3, 3, TimeUnit.SECONDS)
                    .switchMap(new Function<Long, ObservableSource<MyResult<ZhiFuResult>>>() {
                        @Override
                        public ObservableSource<MyResult<ZhiFuResult>> apply(Long aLong) throws Exception {
                            Map<String, Object> map = new HashMap<>();
                            map.put("subsyCode", subsyCode);
                            map.put("orderCode", result.getOrderCode());
                            // A failed status request is skipped; the next tick asks again.
                            return HttpManager.getApiStoresSingleton()
                                    .getOrderStatusByCode(CommonUtils.map2RequestBody(map))
                                    .onErrorResumeNext(Observable.<MyResult<ZhiFuResult>>empty());
                        }
                    })
                    .as(RxFlowFactory.<MyResult<ZhiFuResult>>buildNormalConverter(mContext))
                    .subscribe(new RxCallBack<MyResult<ZhiFuResult>>(mContext, false) {
                        @Override
                        public void onSuccess(MyResult<ZhiFuResult> zhiFuResultMyResult) {
                            // Unpaid responses are ignored and the polling goes on. Only a paid
                            // response leads to the success screen.
                            if (zhiFuResultMyResult.getData().isPayFlg()){
                                result.setOrderNo(zhiFuResultMyResult.getData().getOrderNo());
                                result.setOrderPayTime(zhiFuResultMyResult.getData().getOrderPayTime());
                                UIHelper.ToPaySucceededActivity(mContext,result);
                                finish();
                            }
                        }

                        // The error, failure and finish callbacks do nothing, so no message is
                        // shown for them.
                        @Override
                        public void onError(MyResult<ZhiFuResult> zhiFuResultMyResult) {

                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }
    }


}
