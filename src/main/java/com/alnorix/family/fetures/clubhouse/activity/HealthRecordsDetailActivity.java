/*
 * Shows a customer's health record. The customer object passed in the launching intent supplies
 * the external user code for a request, and the response fills a set of labelled text rows plus a
 * list of sub-record items. The avatar, delivery date and remark come from the intent's object,
 * while the other fields come from the response. initViews reads the intent object before initData
 * uses its code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.multitype.CrtUserHealthRecordSubOutputBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HealthRecordsDetailActivity extends BaseActivity{

    @BindView(R.id.imv_avatar)
    CircleImageView mImvAvatar;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.tv_shengyuqingkuang)
    TextView mTvShengyuqingkuang;
    @BindView(R.id.tv_chanqi)
    TextView mTvChanqi;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_42tianchanjian)
    TextView mTv42tianchanjian;
    @BindView(R.id.tv_elu)
    TextView mTvElu;
    @BindView(R.id.tv_pinxue)
    TextView mTvPinxue;
    @BindView(R.id.tv_xinzangbing)
    TextView mTvXinzangbing;
    @BindView(R.id.tv_xiaoyezengsheng)
    TextView mTvXiaoyezengsheng;
    @BindView(R.id.tv_xianweiliu)
    TextView mTvXianweiliu;
    @BindView(R.id.rv_recvy)
    RecyclerView mRvRecvy;
    /**
     * The adapter wraps this same items list, so changing items and then notifying refreshes what
     * is shown.
     */
    protected MultiTypeAdapter mAdapter;
    protected Items items = new Items();
    PostpartumRepairCustomerBean mBean;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("健康档案");

        // Null when the intent carries no such extra, and initData then calls getExterUserCode on
        // it.
        mBean = getPostpartumRepairCustomerBean();
        mRvRecvy.setLayoutManager(new LinearLayoutManager(this));
        mRvRecvy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new MultiTypeAdapter(items);
        mRvRecvy.setAdapter(mAdapter);
        // Only the sub-record type has a binder registered here, so that is the item type the list
        // can show.
        mAdapter.register(PostpartumRepairCustomerBean.CrtUserHealthRecordSubOutputBeanBean.class, new CrtUserHealthRecordSubOutputBeanViewBinder());
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", mBean.getExterUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager.getApiStoresSingleton().getUserHealthRecord(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<PostpartumRepairCustomerBean>>(this) {

                    @Override
                    public void onSuccess(MyResult<PostpartumRepairCustomerBean> data) {
                        // bean is the fresh response, while mBean is the object passed in the
                        // intent; the rows below read from one or the other.
                        PostpartumRepairCustomerBean bean = data.getData();
                        ImageLoader.load(HealthRecordsDetailActivity.this, mBean.getUrl(), mImvAvatar, R.mipmap.ic_dft_ava);
                        mTvCustName.setText("客户姓名："+CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName()));
                        // Each row is its label followed by the value, or just the label when the
                        // value is null or empty, since TextUtils.isEmpty treats both the same.
                        // Example: an empty fertility condition gives "生育情况：" alone.
                        mTvShengyuqingkuang.setText("生育情况："+(TextUtils.isEmpty(bean.getFertilityCondition()) ? "" : bean.getFertilityCondition()));
                        mTvChanqi.setText("产期："+(TextUtils.isEmpty(mBean.getChildbirth()) ? "" : mBean.getChildbirth()));
                        mTvRemark.setText("备注："+(TextUtils.isEmpty(mBean.getRemark()) ? "" : mBean.getRemark()));
                        mTv42tianchanjian.setText("42天产检："+(TextUtils.isEmpty(bean.getAntenatalCare()) ? "" : bean.getAntenatalCare()));
                        mTvElu.setText("恶露是否排净："+(TextUtils.isEmpty(bean.getLochia()) ? "" : bean.getLochia()));
                        mTvPinxue.setText("是否贫血："+(TextUtils.isEmpty(bean.getAnemia()) ? "" : bean.getAnemia()));
                        mTvXinzangbing.setText("心脏病："+(TextUtils.isEmpty(bean.getCardiopathy()) ? "" : bean.getCardiopathy()));
                        mTvXiaoyezengsheng.setText("小叶增生："+(TextUtils.isEmpty(bean.getLobularHyperplasia()) ? "" : bean.getLobularHyperplasia()));
                        mTvXianweiliu.setText("纤维瘤："+(TextUtils.isEmpty(bean.getFibroma()) ? "" : bean.getFibroma()));
                        // Clearing first means a repeat load replaces the earlier sub-records
                        // instead of adding to them.
                        items.clear();
                        items.addAll(bean.getCrtUserHealthRecordSubOutputBean());
                        mAdapter.notifyDataSetChanged();
                    }

                    // The error and failure callbacks do nothing, so the rows keep whatever the
                    // layout shows.
                    @Override
                    public void onError(MyResult<PostpartumRepairCustomerBean> data) {
                    }


                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_records_detail;
    }

    private PostpartumRepairCustomerBean getPostpartumRepairCustomerBean(){
        // Returns null when the extra is absent; an object of another type stored under this key
        // fails the cast with ClassCastException.
        return (PostpartumRepairCustomerBean)getIntent().getSerializableExtra("POSTPARTUMREPAIRCUSTOMERBEAN");
    }
}
