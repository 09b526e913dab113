/*
 * Shows one customer's profile, taken from the intent extra "key.customer.detail", above a list of
 * recovery health items loaded from the server into a MultiTypeAdapter. initViews fills the header
 * text views from that bean and sets up the list, and initData fetches the items. onClick handles
 * three views: opening the health report, submitting the adapter's current items, and opening a
 * web page of the customer's records. The bean read in initViews is used by every click branch, so
 * it must be set before any click.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;
import com.alnorix.family.models.request.RecvyHealthDataBody;
import com.alnorix.family.tools.multitype.RecvyHealthMasterBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShapeMonitoringActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_view_health_report)
    LinearLayout mLlViewHealthReport;
    @BindView(R.id.imv_avatar)
    CircleImageView mImvAvatar;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.tv_shengyuqingkuang)
    TextView mTvShengyuqingkuang;
    @BindView(R.id.tv_chanqi)
    TextView mTvChanqi;
    @BindView(R.id.tv_shengao)
    TextView mTvShengao;
    @BindView(R.id.tv_nianling)
    TextView mTvNianling;
    @BindView(R.id.tv_fenmianfangshi)
    TextView mTvFenmianfangshi;
    @BindView(R.id.tv_yunqiantizhong)
    TextView mTvYunqiantizhong;
    @BindView(R.id.tv_yungaofengtizhong)
    TextView mTvYungaofengtizhong;
    @BindView(R.id.tv_chanhoutizhong)
    TextView mTvChanhoutizhong;
    @BindView(R.id.rv_recvy)
    RecyclerView mRvRecvy;
    /**
     * This screen requires the extra: initViews calls getters on it directly.
     */
    PostpartumRepairCustomerBean bean;

    /**
     * Backing list of the adapter. initData replaces its contents, and the save click sends the
     * adapter's items as the submitted data.
     */
    Items mItems = new Items();
    MultiTypeAdapter mAdapter;
    RecvyHealthMasterBeanViewBinder mMstNcareBeanViewBinder;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("体形监测");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_xijc_lishijilu);
        bean = (PostpartumRepairCustomerBean) getIntent().getSerializableExtra("key.customer.detail");
        ImageLoader.load(this, bean.getUrl(), mImvAvatar, R.mipmap.ic_dft_ava);
        // Each header line is a fixed label plus the value. TextUtils.isEmpty turns null or empty
        // values into an empty suffix, so the text never reads "null".
        mTvCustName.setText(("客户姓名：" + CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName())));
        mTvShengyuqingkuang.setText(("生育情况：" + (TextUtils.isEmpty(bean.getFertilityCondition()) ? "" : bean.getFertilityCondition())));
        mTvChanqi.setText(("产期：" + (TextUtils.isEmpty(bean.getChildbirth()) ? "" : bean.getChildbirth())));
        mTvShengao.setText(("身高：" + (TextUtils.isEmpty(bean.getHeight()) ? "" : bean.getHeight())));
        mTvNianling.setText(("年龄：" + (TextUtils.isEmpty(bean.getAge()) ? "" : bean.getAge())));
        // The birth type code is compared with three fixed codes. Any other code, or null, leaves
        // nothing after the label.
        String babyTypeCodeStr = "";
        if ("00190001".equals(bean.getBabyBornTypeCode())) {
            babyTypeCodeStr = "顺产";
        } else if ("00190002".equals(bean.getBabyBornTypeCode())) {
            babyTypeCodeStr = "剖腹产";
        } else if ("00190003".equals(bean.getBabyBornTypeCode())) {
            babyTypeCodeStr = "流产";
        }
        mTvFenmianfangshi.setText(("分娩方式：" + babyTypeCodeStr));
        mTvYunqiantizhong.setText(("孕前体重：" + (TextUtils.isEmpty(bean.getPrepregnancyWeight()) ? "" : bean.getPrepregnancyWeight())));
        mTvYungaofengtizhong.setText(("孕高峰体重：" + (TextUtils.isEmpty(bean.getMaxWeight()) ? "" : bean.getMaxWeight())));
        mTvChanhoutizhong.setText(("产后体重：" + (TextUtils.isEmpty(bean.getWeight()) ? "" : bean.getWeight())));

        mMstNcareBeanViewBinder = new RecvyHealthMasterBeanViewBinder();

        mAdapter = new MultiTypeAdapter(mItems);
        // Every RecvyHealthMasterBean in mItems is drawn by this binder; mItems receives only that
        // type.
        mAdapter.register(RecvyHealthMasterBean.class, mMstNcareBeanViewBinder);

        mRvRecvy.setLayoutManager(new LinearLayoutManager(this));
        mRvRecvy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvRecvy.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> param = new HashMap<>();
        // Sends an empty parameter map and uses the retry converter, whereas the save request uses
        // the normal one.
        HttpManager.getApiStoresSingleton()
                .getRecvyHealthMasterData(CommonUtils.map2RequestBody(param))
                .as(RxFlowFactory.<MyResult<List<RecvyHealthMasterBean>>>buildRetryConverter(this))
                .subscribe(new RxCallBack<MyResult<List<RecvyHealthMasterBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyHealthMasterBean>> result) {
                        // On success the list is replaced as a whole and the entire adapter
                        // redrawn. Error and failure callbacks leave the current list as it is.
                        mItems.clear();
                        mItems.addAll(result.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(MyResult<List<RecvyHealthMasterBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_monitoring;
    }

    @OnClick({R.id.ll_view_health_report, R.id.iv_right, R.id.tv_save})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_view_health_report) {
            UIHelper.ToHealthRecordsDetailActivity(this, bean);
        } else if (v.getId() == R.id.tv_save) {
            // Submits the subsidiary code, the customer's external code and the adapter's current
            // items as the health data list. The screen closes only in onSuccess.
            RecvyHealthDataBody body = new RecvyHealthDataBody();
            body.setSubsyCode(MySPUtils.getSubsyCode());
            body.setExterUserCode(bean.getExterUserCode());
            body.setRecvyHealthDataList((List) mAdapter.getItems());
            HttpManager.getApiStoresSingleton()
                    .submitRecvyHealthData(body)
                    .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {

                        @Override
                        public void onSuccess(MyResult<String> result) {
                            ToastUtils.showShort("操作成功。");
                            ShapeMonitoringActivity.this.finish();
                        }

                        @Override
                        public void onError(MyResult<String> result) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else if (v.getId() == R.id.iv_right) {
            // Appends a fixed path to the configured base URL, with the login token, the
            // customer's external code and the subsidiary code as query parameters. The page title
            // is the customer's full name followed by a fixed suffix.
            String url = HttpManager.getUrlByKey() + "static/h5/report/#/myRecord?token=" + MySPUtils.getLoginInfo().getToken()
                    + "&exterUserCode=" + bean.getExterUserCode() + "&subsyCode=" + MySPUtils.getSubsyCode();

            String title = CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName()) + "健康档案";

            UIHelper.ToH5TableActivity(this, url, title);
        }
    }
}
