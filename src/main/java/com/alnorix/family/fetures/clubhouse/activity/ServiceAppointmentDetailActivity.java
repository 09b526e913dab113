/*
 * Shows one service booking: the customer's avatar, name, phone, booking time and remark, plus its
 * list of products. The booking code comes from the launching intent and is sent with the
 * subsidiary code to the booking-info endpoint. On success the header views are filled in, the
 * shared item list is replaced and the adapter is told to redraw. The error, failure and finish
 * callbacks are empty, so a failed request leaves the screen as inflated.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;
import com.alnorix.family.tools.multitype.ProdPackageSubBeanViewBinder;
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

public class ServiceAppointmentDetailActivity extends BaseActivity {


    @BindView(R.id.imv_avatar)
    CircleImageView mImvAvatar;

    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;

    @BindView(R.id.tv_mob)
    TextView mTvMob;

    @BindView(R.id.tv_booking_time)
    TextView mTvBookingTime;

    @BindView(R.id.rv_prod_list)
    RecyclerView mRvProdList;

    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    /**
     * The adapter reads from mItems, which setItems passes in, so changing mItems and then
     * notifying the adapter is what updates the list.
     */
    MultiTypeAdapter mAdapter;
    Items mItems = new Items();

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_appointment_detail;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("预约详情");
        mRvProdList.setLayoutManager(new LinearLayoutManager(this));
        ProdPackageSubBeanViewBinder binder = new ProdPackageSubBeanViewBinder();
        mAdapter = new MultiTypeAdapter();
        // Only ProdNameListBean rows have a binder, so getProdNameList must supply that type.
        mAdapter.register(ServiceAppointmentBean.ProdNameListBean.class,binder);
        mAdapter.setItems(mItems);
        mRvProdList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("csRecvyBookingCode",getCsRecvyBookingCode());
        paramMap.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getRecvyBookingUserInfo(CommonUtils.map2RequestBody(paramMap))
                .as(RxFlowFactory.<MyResult<ServiceAppointmentBean>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ServiceAppointmentBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ServiceAppointmentBean> result) {
                        // The code reads from data without a null check, so a success result
                        // without data throws here.
                        ServiceAppointmentBean data = result.getData();
                        ImageLoader.load(ServiceAppointmentDetailActivity.this,data.getUrl(),mImvAvatar,R.mipmap.ic_dft_ava);
                        mTvCustName.setText("预约客户："+data.getResvUserName());
                        // An empty phone or time is shown as the label alone, not as the text
                        // null.
                        mTvBookingTime.setText("联系电话："+(TextUtils.isEmpty(data.getResvMobNum())?"":data.getResvMobNum()));
                        mTvMob.setText("预约时间："+(TextUtils.isEmpty(data.getBookingTime())?"":data.getBookingTime()));
                        mTvRemark.setText(data.getRemark());
                        // The list is cleared before the new products are added, so a repeated
                        // load replaces the rows instead of doubling them.
                        mItems.clear();
                        mItems.addAll(result.getData().getProdNameList());
                        mAdapter.notifyDataSetChanged();
                    }

                    // Nothing is shown to the user on an error result or a failed request; the
                    // views keep their layout defaults.
                    @Override
                    public void onError(MyResult<ServiceAppointmentBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private String getCsRecvyBookingCode() {
        // Returns null if the launcher did not set this extra, and null is then sent as the
        // booking code.
        return getIntent().getStringExtra("CSRECVYBOOKINGCODE");
    }
}
