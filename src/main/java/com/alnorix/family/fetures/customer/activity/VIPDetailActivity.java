/*
 * Loads and shows one customer's details: avatar, name, stay status, remarks, babies' names,
 * birthdays and caretakers, stay dates, caretaker and room. initData and requestRetry both call
 * requestUserDetailInfo, which shows the loading state and posts the user code and status type
 * from the intent extras to getCustRooserInfo. On success it passes the data to
 * updateBaseInfoView, and both failure callbacks show the error state. The status type, "1" or
 * "2", decides which label and remark appear and whether the check-out time is shown.
 */
package com.alnorix.family.fetures.customer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.customer.bean.UserDetailInfoBeanV2;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员详情
 */
public class VIPDetailActivity extends BaseActivity {

    //用户头像
    @BindView(R.id.iv_user_ava)
    CircleImageView mUserAva;

    //用户名
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    //宝宝姓名
    @BindView(R.id.tv_baby_name)
    TextView mTvBabyNames;

    //宝宝生日
    @BindView(R.id.tv_baby_birthday)
    TextView mTvBabyBirthday;

    //宝宝护理师
    @BindView(R.id.tv_baby_mmatron)
    TextView mTvBabyMmatron;

    //入住时间
    @BindView(R.id.tv_check_in_time)
    TextView mTvCheckInTime;

    //离店时间
    @BindView(R.id.tv_check_out_time)
    TextView mTvCheckOutTime;

    //护理师
    @BindView(R.id.tv_mmatron_name)
    TextView mTvMmatron;

    //特殊备注
    @BindView(R.id.tv_special_notie)
    TextView mTvDesc;

    //用户状态 在住或者离店状态
    @BindView(R.id.tv_user_status)
    TextView mTvStatus;

    //入住房间号
    @BindView(R.id.tv_check_in_house)
    TextView mTvCheckInRoomNum;

    @Override
    protected void initViews() {
        // mIvBack and mTvTitle are inherited from BaseActivity.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.customer_detail));
    }

    @Override
    protected void initData() {
        super.initData();
        requestUserDetailInfo();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        // A retry repeats the same request built from the intent extras.
        requestUserDetailInfo();
    }

    /**
     * Fills the views from the response; a null bean only hides the status view and leaves the
     * rest as the layout set them. Fields that come back empty leave their views' text unchanged,
     * except the remark and caretaker views, which are hidden instead.
     */
    private void updateBaseInfoView(UserDetailInfoBeanV2 bean) {
        if (bean != null) {
            ImageLoader.load(this, bean.getAvtrUrl(), mUserAva, R.mipmap.ic_dft_ava);
            String statusString = getFragmentType();
            String statusText = null;
            // Type "1" shows the check-in label, hides the check-out time and uses cinDesc as the
            // remark. Type "2" shows the customer_tab_3 label, shows the check-out time and uses
            // coutDesc. Any other non-empty value leaves statusText null, so the status view
            // appears with no text.
            if (!TextUtils.isEmpty(statusString)) {
                if (statusString.equals("1")) {
                    statusText = getString(R.string.room_status_check_in);
                    mTvCheckOutTime.setVisibility(View.GONE);
                    //在住 展示特殊备注
                    String cinDesc = bean.getCinDesc();
                    if (!TextUtils.isEmpty(cinDesc)) {
                        mTvDesc.setVisibility(View.VISIBLE);
                        // The remark follows the special_notice label, and the view is hidden when
                        // there is no remark.
                        mTvDesc.setText(getString(R.string.special_notice).concat(cinDesc));
                    } else {
                        mTvDesc.setVisibility(View.GONE);
                    }
                } else if (statusString.equals("2")) {
                    statusText = getString(R.string.customer_tab_3);
                    mTvCheckOutTime.setVisibility(View.VISIBLE);
                    //离住 展示离住备注
                    String coutDesc = bean.getCoutDesc();
                    if (!TextUtils.isEmpty(coutDesc)) {
                        mTvDesc.setVisibility(View.VISIBLE);
                        mTvDesc.setText(getString(R.string.special_notice).concat(coutDesc));
                    } else {
                        mTvDesc.setVisibility(View.GONE);
                    }
                }
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(statusText);
            } else {
                mTvStatus.setVisibility(View.GONE);
            }
            // A name that comes back empty keeps whatever text the view already has.
            String userName = CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName());
            if (!TextUtils.isEmpty(userName)) {
                mTvUserName.setText(userName);
            }
            //展示多个宝宝信息
            List<UserDetailInfoBeanV2.BabyInfoListBean> babyInfoList = bean.getBabyInfoList();
            // Three buffers filled in one pass give one entry per baby for names, birthdays and
            // caretakers, numbered from 1.
            StringBuffer nameBuffer = new StringBuffer();
            StringBuffer birthdayBuffer = new StringBuffer();
            StringBuffer mmatronBuffer = new StringBuffer();
            if (babyInfoList != null && babyInfoList.size() > 0) {
                for (int i = 0; i < babyInfoList.size(); i++) {
                    UserDetailInfoBeanV2.BabyInfoListBean babyInfoListBean = babyInfoList.get(i);
                    String babyFullName = CommonUtils.getFullName(babyInfoListBean.getBabyRealFirstName(), babyInfoListBean.getBabyRealLastName());
                    // String.valueOf lets the birth date go through the same date formatter as the
                    // stay dates.
                    String babyBirthday = DateUtil.getYearMonthDayStringFromXXXXXXXX(String.valueOf(babyInfoListBean.getBabyDob()));
                    String babyMmatron = babyInfoListBean.getMmatronName();
                    //名字拼接
                    nameBuffer.append("宝宝");
                    nameBuffer.append(String.valueOf(i + 1));
                    nameBuffer.append("姓名：");
                    nameBuffer.append(babyFullName);
                    // The separator goes only between entries. For two babies named A and B the
                    // name text is "宝宝1姓名：A\n\n宝宝2姓名：B", with nothing after the last entry.
                    if (i != babyInfoList.size() - 1) {
                        nameBuffer.append("\n\n");
                    }
                    //生日拼接
                    birthdayBuffer.append("宝宝");
                    birthdayBuffer.append(String.valueOf(i + 1));
                    birthdayBuffer.append("生日：");
                    birthdayBuffer.append(babyBirthday);
                    if (i != babyInfoList.size() - 1) {
                        birthdayBuffer.append("\n\n");
                    }
                    //护理师
                    mmatronBuffer.append("宝宝");
                    mmatronBuffer.append(String.valueOf(i + 1));
                    mmatronBuffer.append("护理师：");
                    mmatronBuffer.append(babyMmatron);
                    if (i != babyInfoList.size() - 1) {
                        mmatronBuffer.append("\n\n");
                    }
                }
                //数据非空处理
                String stringName = nameBuffer.toString();
                String strignBirthday = birthdayBuffer.toString();
                String stringMmatron = mmatronBuffer.toString();
                // Baby views are made visible only in this branch, so with a null or empty list
                // they keep the layout's visibility.
                if (!TextUtils.isEmpty(stringName)) {
                    mTvBabyNames.setVisibility(View.VISIBLE);
                    mTvBabyNames.setText(stringName);
                }
                if (!TextUtils.isEmpty(strignBirthday)) {
                    mTvBabyBirthday.setVisibility(View.VISIBLE);
                    mTvBabyBirthday.setText(strignBirthday);
                }
                if (!TextUtils.isEmpty(stringMmatron)) {
                    mTvBabyMmatron.setVisibility(View.VISIBLE);
                    mTvBabyMmatron.setText(stringMmatron);
                }
            }
            // Stay dates are formatted by DateUtil and shown after their labels. The check-out
            // text is set even for type "1", where that view is hidden.
            String checkInTime = DateUtil.getYearMonthDayStringFromXXXXXXXX(bean.getCinDate());
            if (!TextUtils.isEmpty(checkInTime)) {
                mTvCheckInTime.setText(getString(R.string.check_in_time_input).concat(checkInTime));
            }
            String coutTime = DateUtil.getYearMonthDayStringFromXXXXXXXX(bean.getCoutDate());
            if (!TextUtils.isEmpty(coutTime)) {
                mTvCheckOutTime.setText(getString(R.string.check_out_time).concat(coutTime));
            }
            // Unlike the per-baby caretakers, the overall caretaker view is hidden when the name
            // is empty.
            String mmatronName = bean.getMmatronName();
            if (!TextUtils.isEmpty(mmatronName)) {
                mTvMmatron.setVisibility(View.VISIBLE);
                mTvMmatron.setText(getString(R.string.service_mmatron).concat(mmatronName));
            } else {
                mTvMmatron.setVisibility(View.GONE);
            }
            //入住房间号
            String roomNo = bean.getRoomNo();
            if (!TextUtils.isEmpty(roomNo)) {
                // The room number follows the check_in_house label; an empty value leaves the view
                // unchanged.
                mTvCheckInRoomNum.setText(getString(R.string.check_in_house).concat(roomNo));
            }
        } else {
            mTvStatus.setVisibility(View.GONE);
        }
    }

    //请求在住人员详情数据
    private void requestUserDetailInfo() {
        // The loading state shown here is replaced by content, no-data or error in the callbacks
        // below.
        showLoading();
        String code = getUserCode();
        String type = getFragmentType();
        // queryDate is always sent empty; the customer is chosen by subsystem code, exterUserCode
        // and statusFlg.
        String timeStamp = "";
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("exterUserCode", code);
        map.put("queryDate", timeStamp);
        // statusFlg is the same "1" or "2" type that updateBaseInfoView uses to choose the
        // display.
        map.put("statusFlg", type);
        HttpManager.getApiStoresSingleton()
                .getCustRooserInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<UserDetailInfoBeanV2>>(this, false) {
                    @Override
                    public void onError(MyResult<UserDetailInfoBeanV2> infoBeanMyResult) {
                        super.onError(infoBeanMyResult);
                        showError();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        showError();
                    }

                    @Override
                    public void onSuccess(MyResult<UserDetailInfoBeanV2> myResult) {
                        // Only a null result counts as no data. A result whose data is null still
                        // shows content and reaches updateBaseInfoView, which then just hides the
                        // status view.
                        if (myResult != null) {
                            showContent();
                            updateBaseInfoView(myResult.getData());
                        } else {
                            showNoData();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vipdetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private String getUserCode() {
        return getIntent().getStringExtra("key.exter.user.code");
    }

    private String getFragmentType() {
        // This type feeds both the request's statusFlg and the display choices; an absent extra
        // gives null, which hides the status view.
        return getIntent().getStringExtra("key.fragment.type");
    }
}
