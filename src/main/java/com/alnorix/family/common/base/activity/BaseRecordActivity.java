/*
 * Base screen for entering records after a QR code scan. It asks the server for the mother and
 * baby info behind the scanned code, then builds one tab and one child fragment per person, with
 * the mother first and then each baby. initData or requestRetry calls ReqBaseInfo. On success the
 * QR type sets the role, setUpFragment builds the tab titles and picks the selected index, and
 * builtChildFragment adds the fragments to fl_content. Tab taps go through showOrHideFragment, and
 * the submit button forwards to whichever child fragment is visible.
 */
package com.alnorix.family.common.base.activity;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.Fragment.DoctorRecordFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseRecordFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.activity.DoctorRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 护士扫码记录：界面
 */
public abstract class BaseRecordActivity extends BaseActivity implements IRecordFragment, View.OnClickListener {
    @BindView(R.id.segment_menu)
    protected LinearLayout mLayoutSegmentMenu;
    @BindView(R.id.tl_option)
    protected SegmentTabLayout mTabLayout;
    @BindView(R.id.tv_submit)
    @Nullable
    protected TextView mTvSubmit;

    /**
     * Set from the response in ReqBaseInfo and null until the first successful request;
     * getRecordUserRoomNumber returns it.
     */
    protected String roomNo;
    protected String motherCode;

    /**
     * Filled by subclasses, and it must hold at least as many fragments as there are tabs when
     * builtChildFragment runs. Index 0 is shown for the mother's tab and index i for the tab of
     * baby i.
     */
    protected List<Fragment> mChildFragments = new ArrayList<>();
    protected int mCurrFragmentIndex = 0;
    protected String babyCode;
    /**
     * Stays -1 until the info response arrives, then becomes 1 for the mother or 2 for a baby;
     * getNurseRecordRole returns it.
     */
    private int role = -1;
    /**
     * Only a new selection switches fragments; tapping the tab that is already selected does
     * nothing.
     */
    private OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            showOrHideFragment(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Adds the first count fragments to fl_content in one transaction and leaves only the default
     * one visible. The default is 0 for the mother role. For the baby role it is the current
     * baby's index plus one, because index 0 is the mother. If no baby is flagged, the -1 index
     * gives default 0. Example: babies flagged "0" and "1" give count 3 and default 2, so
     * fragments 0 and 1 are hidden and fragment 2 is shown. A count of 0 or 1 adds and shows only
     * fragment 0.
     */
    protected void builtChildFragment(MotherBabyBean motherBabyBean, int count) {
        //获取是妈妈还是宝宝身份
        int defaultFragmentIndex = 0;
        int nurseRecordRole = getNurseRecordRole();
        if (nurseRecordRole == 1) {
            defaultFragmentIndex = 0;
        } else if (nurseRecordRole == 2) {
            int dftBabyIndex = getDftBabyIndex(motherBabyBean);
            defaultFragmentIndex = dftBabyIndex + 1;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //添加fragment到当前界面容器
        if (count > 1) {
            //宝宝项
            for (int i = 0; i < count; i++) {
                transaction.add(R.id.fl_content, mChildFragments.get(i), null);
                // Each fragment is added and then shown or hidden in the same pass, so only the
                // default one is visible when the transaction commits.
                if (defaultFragmentIndex == i) {
                    transaction.show(mChildFragments.get(defaultFragmentIndex));
                }
                if (i != defaultFragmentIndex) {
                    transaction.hide(mChildFragments.get(i));
                }
            }
        } else {
            //产妇项
            transaction.add(R.id.fl_content, mChildFragments.get(0), null);
            transaction.show(mChildFragments.get(0));
        }

        // commitAllowingStateLoss lets the commit run even if the network callback arrives after
        // the activity has saved its state; in that case the change is not kept across a restore.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Hook called with the new position before each tab switch; it does nothing by default.
     */
    protected void onChildFragmentSelected(int position) {

    }

    /**
     * 显示模块，隐藏其他，防止重叠
     */
    private void showOrHideFragment(int position) {
        // Calls the onChildFragmentSelected hook, records the position as the current index, then
        // shows that fragment and hides every other one in a single commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        onChildFragmentSelected(position);

        mCurrFragmentIndex = position;
        for (int i = 0; i < mChildFragments.size(); i++) {
            Fragment fragment = mChildFragments.get(i);
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * @return 如果当前有界面显示就返回Fragment
     */
    public Fragment getVisiableFragment() {
        // Returns the first fragment in list order that is not hidden, or null when the list is
        // empty or every fragment is hidden.
        if (mChildFragments != null && mChildFragments.size() > 0) {
            for (Fragment fragment : mChildFragments) {
                if (!fragment.isHidden()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);

        // The title from this extra is shown only when present; setUpFragment later replaces it
        // with the mother's last name.
        String name = getIntent().getStringExtra("key.room.getTitle");
        if (!TextUtils.isEmpty(name)) {
            mTvTitle.setText(name);
        }

    }

    /**
     * Returns the position of the first baby whose crntBabyFlg is "1", skipping null entries.
     * Returns -1 when the list is null or empty or no baby is flagged. Example: entries [flag "0",
     * null, flag "1"] give 2.
     */
    private int getDftBabyIndex(MotherBabyBean motherBabyBean) {
        int defaultIndex = -1;
        List<MotherBabyBean.DataBean.BabyInfoListBean> returnList = motherBabyBean.getData().getBabyInfoList();
        if (returnList != null && returnList.size() > 0) {
            int size = returnList.size();
            MotherBabyBean.DataBean.BabyInfoListBean babyInfo;
            for (int i = 0; i < size; i++) {
                babyInfo = returnList.get(i);
                if (babyInfo != null) {
                    String isCurrentBaby = babyInfo.getCrntBabyFlg();
                    if (!TextUtils.isEmpty(isCurrentBaby) && isCurrentBaby.equals("1")) {
                        defaultIndex = i;
                        break;
                    }
                }
            }
        }
        return defaultIndex;
    }

    /**
     * 界面内容处理
     */
    private void setUpFragment(MotherBabyBean motherBabyBean) {
        mTvTitle.setText(motherBabyBean.getData().getUserLastName());
        // 左上角妈妈姓氏
        List<MotherBabyBean.DataBean.BabyInfoListBean> returnList = motherBabyBean.getData().getBabyInfoList();
        if (returnList != null) {
            int count = returnList.size() + 1;
            String[] mTabTitles = new String[count];
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    //"妈咪"
                    mTabTitles[0] = getString(R.string.mami);
                } else {
                    mTabTitles[i] = getString(R.string.baby) + String.valueOf(i);
                }
            }
            //==2：按宝宝，，==1：按宝妈
            int nurseRecordRole = getNurseRecordRole();
            mTabLayout = findViewById(R.id.tl_option);
            mTabLayout.setTabData(mTabTitles);
            mTabLayout.setOnTabSelectListener(onTabSelectListener);
            if (nurseRecordRole == 1) {
                //选择妈咪
                mTabLayout.setCurrentTab(0);
                mCurrFragmentIndex = 0;
            } else if (nurseRecordRole == 2) {
                //选择对应的宝宝
                if (count > 0) {
                    int dfaultIndex = getDftBabyIndex(motherBabyBean);
                    // An index of -1, meaning no baby is flagged, selects tab 0, the mother's tab.
                    mTabLayout.setCurrentTab(dfaultIndex + 1);
                    mCurrFragmentIndex = dfaultIndex + 1;
                }
            }

            builtChildFragment(motherBabyBean, count);
        } else {
            // With no baby list there is only the mother's tab, and builtChildFragment's
            // single-fragment path shows fragment 0.
            String[] mTabTitles = new String[]{getString(R.string.mami)};
            //==2：按宝宝，，==1：按宝妈
            int nurseRecordRole = getNurseRecordRole();
            mTabLayout = findViewById(R.id.tl_option);
            mTabLayout.setTabData(mTabTitles);
            mTabLayout.setOnTabSelectListener(onTabSelectListener);
            if (nurseRecordRole == 1) {
                //选择妈咪
                mTabLayout.setCurrentTab(0);
                mCurrFragmentIndex = 0;
            }
            builtChildFragment(motherBabyBean, 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        //通过二维码，获取妈妈信息
        showLoading();
        // The loading state is shown first; ReqBaseInfo's callbacks later switch the screen to
        // content, no data or error.
        ReqBaseInfo();
    }

    @Override
    protected void requestRetry() {
        // A retry sends the same request again with the QR code from the same intent.
        super.requestRetry();
        //通过二维码，获取妈妈信息
        ReqBaseInfo();
    }

    /**
     * Sends the subsyCode value from MySPUtils and the QR code from the "key.qrcode" extra as a
     * request body. The call goes through RxFlowFactory's converter bound to this activity. A
     * response with data sets roomNo and role, shows the content and builds the tabs. A null
     * response, null data or an error response shows the no-data state, and a failed call shows
     * the error state.
     */
    public void ReqBaseInfo() {
        Intent intent = getIntent();
        String qrCode = intent.getStringExtra("key.qrcode");

        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("qrCode", qrCode);
        //通过二维码，获取妈妈信息
        HttpManager.getApiStoresSingleton().getExterUserAndBabyInfo(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MotherBabyBean>(this) {
                    @Override
                    public void onSuccess(MotherBabyBean motherBabyBean) {
                        if (motherBabyBean != null && motherBabyBean.getData() != null) {
                            roomNo = motherBabyBean.getData().getRoomNo();
                            //获取角色
                            String qrType = motherBabyBean.getData().getQrCodeType();
                            // Only QR type "2" counts as a baby; any other value, including null,
                            // is treated as the mother.
                            if ("2".equals(qrType)) {
                                //宝宝
                                role = 2;
                            } else {
                                //其他情况 按宝妈处理
                                role = 1;
                            }

                            showContent();

                            setUpFragment(motherBabyBean);
                        } else {
                            showNoData();
                        }
                    }

                    @Override
                    public void onError(MotherBabyBean motherBabyBean) {
                        showNoData();
                    }

                    @Override
                    public void onFail(Throwable error) {
                        showError();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public long getRecordStartTime() {
        // Returns the scan time in milliseconds from the intent, or the current time when the
        // extra is absent.
        return Long.valueOf(getIntent().getLongExtra("key.nurse.record.sacning.time", System.currentTimeMillis()));
    }

    @Override
    public String getRecordUserRoomNumber() {
        return roomNo;
    }


    @Override
    public int getNurseRecordRole() {
        return role;
    }

    @Override
    public int getNurseRecordEntry() {
        // Defaults to 3 when the extra is absent; onClick treats 3 and 4 as two different nurse
        // fragment types.
        return getIntent().getIntExtra("key.nurse.entry.from", 3);
    }

    @Override
    public int getCurrFragmentIndex() {
        return mCurrFragmentIndex;
    }

    @Override
    @OnClick({R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                //由子项处理数据，
                if (this instanceof NurseRecordActivity) {
                    int entry = getNurseRecordEntry();
                    if (entry == 3) {
                        NurseRecordFragment mSelectFragment = (NurseRecordFragment) getVisiableFragment();
                        if (mSelectFragment != null) {
                            mSelectFragment.submitRecord();
                        }
                    } else if (entry == 4) {
                        NursingRecordFragment mSelectFragment = (NursingRecordFragment) getVisiableFragment();
                        if (mSelectFragment != null) {
                            mSelectFragment.submitRecord();
                        }
                    }
                } else if (this instanceof DoctorRecordActivity) {
                    DoctorRecordFragment mSelectFragment = (DoctorRecordFragment) getVisiableFragment();
                    if (mSelectFragment != null) {
                        mSelectFragment.submitRecord();
                    }
                }

                break;
            default:
                break;
        }

    }
}
