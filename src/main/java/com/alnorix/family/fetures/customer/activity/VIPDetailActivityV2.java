/*
 * Shows one customer's detail screen. initViews sets up two MultiTypeAdapter lists, one for baby
 * rows and one for orders, and then requests the customer record. The success callback stores the
 * record in data and fills the views through updateBaseInfoView. The customer code and a status
 * code come from the launching intent. The status code is sent with the request and also decides
 * which note, status label, leave toggle and per-baby button appear. onClick swaps the small and
 * enlarged QR images, and it toggles the temporary-leave flag on the server, mirroring the new
 * value into data and the radio button.
 */
package com.alnorix.family.fetures.customer.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.customer.adapter.LivingInfoBean;
import com.alnorix.family.fetures.customer.adapter.LivingInfoBeanViewBinder;
import com.alnorix.family.fetures.customer.adapter.VipOrderViewBinder;
import com.alnorix.family.fetures.customer.bean.UserDetailInfoBeanV2;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Expects the intent extras key.exter.user.code and key.fragment.type; without the type extra the
 * status label is hidden.
 */
public class VIPDetailActivityV2 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;
    @BindView(R.id.iv_qr_large)
    ImageView mIvQrLarge;
    @BindView(R.id.iv_qr)
    ImageView mIvQr;
    @BindView(R.id.tv_user_status)
    TextView mTvStatus;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_check_in_time)
    TextView mTvCheckInTime;
    @BindView(R.id.tv_check_in_days)
    TextView mTvCheckInDays;
    @BindView(R.id.tv_check_out_time)
    TextView mTvCheckOutTime;
    @BindView(R.id.tv_check_in_house)
    TextView mTvCheckInRoomNum;
    @BindView(R.id.tv_special_notie)
    TextView mTvDesc;
    @BindView(R.id.tvMamaName)
    TextView mTvMamaName;
    @BindView(R.id.tvMamaBirthday)
    TextView mTvMamaBirthday;
    @BindView(R.id.tvMamaRankBornType)
    TextView mTvMamaRankBornType;
    /**
     * Used as a toggle: it is checked when the server's isLeaveRoom value is "0", and its content
     * description holds that raw value, which onClick reads to choose the next state.
     */
    @BindView(R.id.tvMamaIsLeaveRoom)
    RadioButton mTvMamaIsLeaveRoom;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;

    /**
     * mAdapter shows the baby rows built as LivingInfoBean, and mAdapterOrder shows the order
     * list.
     */
    MultiTypeAdapter mAdapter, mAdapterOrder;
    /**
     * Each Items list is handed to its adapter once in initViews and later cleared and refilled in
     * place, so the adapters keep the same list objects.
     */
    Items items = new Items();
    Items itemsOrder = new Items();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.customer_detail));
        //宝宝信息
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new MultiTypeAdapter();
        mAdapter.register(LivingInfoBean.class, new LivingInfoBeanViewBinder());
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        //订单信息
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));

        mAdapterOrder = new MultiTypeAdapter();
        mAdapterOrder.register(UserDetailInfoBeanV2.OrderListBean.class, new VipOrderViewBinder());
        mAdapterOrder.setItems(itemsOrder);
        mRvOrder.setAdapter(mAdapterOrder);

        // Called only after both adapters are registered and attached, because the success
        // callback writes into their item lists and notifies them.
        requestUserDetailInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vipdetail_v2;
    }

    /**
     * Last customer record from the server; null until the first successful response, and changed
     * afterwards by the leave toggle.
     */
    UserDetailInfoBeanV2 data;


    /**
     * Only the success path is handled here; on any other outcome data keeps its previous value
     * and no view is touched.
     */
    private void requestUserDetailInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("exterUserCode", getUserCode());
        map.put("queryDate", "");   // 查询日期
        map.put("statusFlg", getFragmentType()); // 客户状态
        HttpManager.getApiStoresSingleton()
                .getCustRooserInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<UserDetailInfoBeanV2>>(this) {
                    @Override
                    public void onSuccess(MyResult<UserDetailInfoBeanV2> result) {
                        data = result.getData();
                        updateBaseInfoView();
                    }
                });
    }

    /**
     * Returns early while no record has loaded, so the views keep their layout defaults.
     */
    private void updateBaseInfoView() {
        if (data == null) {
            return;
        }

        //订单_V2
        itemsOrder.clear();
        itemsOrder.addAll(data.getOrderList());
        mAdapterOrder.notifyDataSetChanged();

        mTvMamaName.setText("妈妈" + CommonUtils.getFullName(data.getUserFirstName(), data.getUserLastName()));

        //  判断是否是体验妈妈
        if (ObjectUtils.isNotEmpty(data.getBabyInfoList())) {
            // With at least one baby, the birthday comes from the customer, and the rank and
            // delivery type come from the first baby in the list; for example, rank 2 appears as
            // (2次) in the rank part.
            mTvMamaBirthday.setText("生日：" + data.getUserDob());
            mTvMamaRankBornType.setText("胎次".concat("(")
                    .concat(data.getBabyInfoList().get(0).getBabyRank() + "次").concat(")").concat("|")
                    .concat("分娩方式").concat("(").concat(data.getBabyInfoList().get(0).getBabyBornTypeName()).concat(")"));
        }else {
            //体验妈妈
            mTvMamaBirthday.setVisibility(View.GONE);
            mTvMamaRankBornType.setVisibility(View.GONE);
        }

        // Status code "2" hides the leave toggle; any other value, including a missing one, shows
        // it with the current state.
        if ("2".equals(getFragmentType())) {
            //离店管家不显示离店状态
            mTvMamaIsLeaveRoom.setVisibility(View.GONE);
        } else {
            mTvMamaIsLeaveRoom.setVisibility(View.VISIBLE);
            // Checked only for "0"; the raw value is kept in the content description for onClick
            // to flip.
            mTvMamaIsLeaveRoom.setChecked("0".equals(data.getIsLeaveRoom()));
            mTvMamaIsLeaveRoom.setContentDescription(data.getIsLeaveRoom());
        }

        List<LivingInfoBean> list = new ArrayList<>();
        // Builds one LivingInfoBean per baby, in server order, and copies the customer code into
        // each row.
        for (UserDetailInfoBeanV2.BabyInfoListBean livingInfo : data.getBabyInfoList()) {
            LivingInfoBean bean = new LivingInfoBean();
            bean.setMamaCode(data.getExterUserCode());
            bean.setCode(livingInfo.getBabyCode());
            bean.setIsLeaveRoom(livingInfo.getIsLeaveRoom());
            bean.setName(CommonUtils.getFullName(livingInfo.getBabyRealFirstName(), livingInfo.getBabyRealLastName()));//宝宝中英姓
            bean.setMmatronName(livingInfo.getMmatronName());//母婴管家
            bean.setBirthday(livingInfo.getBabyDob());
            bean.setBabyGderFlg(livingInfo.isBabyGderFlg());

            //身高体重
            if (livingInfo.getBabyHeight() != null) {
                // A missing height or weight becomes 0; present values are narrowed with intValue.
                bean.setBabyHeight(livingInfo.getBabyHeight().intValue());
            } else {
                bean.setBabyHeight(0);
            }
            if (livingInfo.getBabyWgt() != null) {
                bean.setBabyWgt(livingInfo.getBabyWgt().intValue());
            } else {
                bean.setBabyWgt(0);
            }

            //离店管家不显示请假按钮
            if ("2".equals(getFragmentType())) {
                // Status "2" hides the per-row button; every other status shows it.
                bean.setShowButton(View.GONE);
            } else {
                bean.setShowButton(View.VISIBLE);
            }

            list.add(bean);
        }
        // The list is swapped in only after it is fully built, so the adapter is notified once
        // with the complete rows.
        items.clear();
        items.addAll(list);
        mAdapter.notifyDataSetChanged();


        //二维码
        ImageLoader.load(this, HttpManager.getUrlByKey() + "/exterUser/getQrCode/" + data.getExterUserCode(), mIvQr, R.mipmap.ic_dft_ava);
        ImageLoader.load(this, HttpManager.getUrlByKey() + "/exterUser/getQrCode/" + data.getExterUserCode(), mIvQrLarge, R.mipmap.ic_dft_ava);

        String fullName = CommonUtils.getFullName(data.getUserFirstName(), data.getUserLastName());
        mTvUserName.setText(fullName);
        // Dates arrive as yyyyMMdd strings and are reformatted for display as year, month and day
        // with Chinese unit characters.
        Date checkInDate = TimeUtils.string2Date(data.getCinDate(), new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
        Date checkOutDate = TimeUtils.string2Date(data.getCoutDate(), new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
        mTvCheckInRoomNum.setText(getString(R.string.check_in_house).concat(data.getRoomNo()));
        mTvCheckInTime.setText(getString(R.string.check_in_time_input)
                .concat(TimeUtils.date2String(checkInDate, new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))));
        mTvCheckOutTime.setText(getString(R.string.check_out_time)
                .concat(TimeUtils.date2String(checkOutDate, new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))));
        mTvCheckInDays.setText("已住天数：".concat(data.getCinDays()));

        // Code "1" shows the check-in label and check-in note, and "2" shows the customer_tab_3
        // label and check-out note; an empty note is hidden. Any other non-empty code leaves
        // statusTxt null, so the status view shows no text and the note keeps its current
        // visibility.
        String statusCode = getFragmentType();
        String statusTxt = null;
        if (!TextUtils.isEmpty(statusCode)) {
            if (statusCode.equals("1")) {
                statusTxt = getString(R.string.room_status_check_in);
                String cinDesc = data.getCinDesc();
                if (!TextUtils.isEmpty(cinDesc)) {
                    mTvDesc.setVisibility(View.VISIBLE);
                    mTvDesc.setText(getString(R.string.special_notice).concat(cinDesc));
                } else {
                    mTvDesc.setVisibility(View.GONE);
                }
            } else if (statusCode.equals("2")) {
                statusTxt = getString(R.string.customer_tab_3);
                String coutDesc = data.getCoutDesc();
                if (!TextUtils.isEmpty(coutDesc)) {
                    mTvDesc.setVisibility(View.VISIBLE);
                    mTvDesc.setText(getString(R.string.special_notice).concat(coutDesc));
                } else {
                    mTvDesc.setVisibility(View.GONE);
                }
            }

            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(statusTxt);
        } else {
            // With no status code the label is hidden and the note view is left as the layout set
            // it.
            mTvStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Receives taps from the two QR images and the leave radio button through the binding class.
     */
    @OnClick({R.id.iv_qr_large, R.id.iv_qr, R.id.tvMamaIsLeaveRoom})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_large:
                // Tapping the enlarged QR collapses back to the small one.
                mIvQr.setVisibility(View.VISIBLE);
                mIvQrLarge.setVisibility(View.GONE);
                break;
            case R.id.tvMamaIsLeaveRoom:
                // This class sets the content description only after data has loaded, so an empty
                // description returns before data is read.
                if (TextUtils.isEmpty(mTvMamaIsLeaveRoom.getContentDescription()))
                    return;
                String state = mTvMamaIsLeaveRoom.getContentDescription().toString();
               // Flips the state: "0" becomes "1" and anything else becomes "0". For example,
               // description "0" sends leaveStatus "1", and on success the button is unchecked.
               final String leaveStatus = state.equals("0") ? "1" : "0";
                Map<String, Object> map = new HashMap<>();
                map.put("exterUserCode", data.getExterUserCode());
                map.put("subsyCode", MySPUtils.getSubsyCode());
                map.put("leaveStatus", leaveStatus);
                HttpManager.getApiStoresSingleton()
                        .updateExterTempLeaveStatus(CommonUtils.map2RequestBody(map))
                        .as(RxFlowFactory.buildNormalConverter(this))
                        .subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                // The view and data change only inside onSuccess, so a rejected
                                // request leaves the old state shown.
                                data.setIsLeaveRoom(leaveStatus);
                                mTvMamaIsLeaveRoom.setChecked(leaveStatus.equals("0")?true:false);
                                mTvMamaIsLeaveRoom.setContentDescription(leaveStatus);
                            }
                        });
                break;
            case R.id.iv_qr:
                mIvQr.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = mIvQrLarge.getLayoutParams();
                // The enlarged QR is a square two thirds of the container's measured width; for
                // example, a width of 900 px gives 600 by 600.
                layoutParams.height = mLlCustomer.getMeasuredWidth() * 2 / 3;
                layoutParams.width = layoutParams.height;
                mIvQrLarge.setLayoutParams(layoutParams);
                mIvQrLarge.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private String getUserCode() {
        // Sent as exterUserCode in the detail request.
        return getIntent().getStringExtra("key.exter.user.code");
    }

    private String getFragmentType() {
        // Compared against "1" and "2" as strings; it is null when the extra is absent.
        return getIntent().getStringExtra("key.fragment.type");
    }
}
