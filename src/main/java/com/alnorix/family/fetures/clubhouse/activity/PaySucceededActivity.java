/*
 * Shows the details of a finished payment, passed in as a PayResult under the intent extra
 * key.pay.result: the subsystem picture, the points paid, the display name, the address, the pay
 * time and the order number.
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
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.blankj.utilcode.util.ObjectUtils;

public class PaySucceededActivity extends BaseActivity {

    @BindView(R.id.imvSubsyPicUrl)
    ImageView imvSubsyPicUrl;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSubsyDispName)
    TextView tvSubsyDispName;
    @BindView(R.id.tvSubsyAddr)
    TextView tvSubsyAddr;
    @BindView(R.id.tvOrderPayTime)
    TextView tvOrderPayTime;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;

    private Context mContext = this;
    /**
     * Read from the launching intent in initViews.
     */
    PayResult result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_succeeded;
    }


    @Override
    protected void initViews() {
        mTvTitle.setText("收款二维码");
        mIvBack.setVisibility(View.VISIBLE);
        result = getIntent().getParcelableExtra("key.pay.result");
        // When the extra is absent, the detail views keep their layout defaults and only the title
        // and back icon are set.
        if (ObjectUtils.isNotEmpty(result)) {
            ImageLoader.load(this, result.getSubsyPicUrl(), imvSubsyPicUrl, 0);
            tvPrice.setText(result.getPayYuebPoints());
            tvSubsyDispName.setText(result.getSubsyDispName());
            tvSubsyAddr.setText(result.getSubsyAddr());
            tvOrderPayTime.setText(result.getOrderPayTime());
            tvOrderNo.setText(result.getOrderNo());
        }
    }
}
