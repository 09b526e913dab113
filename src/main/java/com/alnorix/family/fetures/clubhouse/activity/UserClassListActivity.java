/*
 * Shows a customer's VIP class attendance: a header with avatar, name, total and attended counts
 * and a progress percentage, above three tabs of class lists. initData fetches the list for the
 * customer code in the Intent. On a response with data, updateHeadView fills the header and then
 * calls setUpAdapter to build the tab pages, so the tabs appear only after a successful response.
 * Only the first tab's fragment receives the fetched bean; the other two get just the customer
 * code and their index.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.Fragment.UserClassFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserClassListActivity extends BaseActivity implements IFragment {
    @BindView(R.id.iv_user_ava)
    CircleImageView mUserAva;
    @BindView(R.id.tv_user_name)
    TextView mTvName;
    @BindView(R.id.tv_total_class)
    TextView mTvTotalClass;
    @BindView(R.id.tv_curr_class)
    TextView mTvCurrClass;
    @BindView(R.id.progress_join)
    ProgressBar mClassPercent;
    @BindView(R.id.tv_join_percent)
    TextView mTvPercent;
    @BindView(R.id.tl_class)
    TabLayout mLayoutTabMenu;
    @BindView(R.id.vp_user_class)
    ViewPager mViewPager;

    private List<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> mAllList = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_class_list;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.vip_class));
        mLayoutTabMenu.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        requestUserClassList();
    }

    /**
     * The subsidiary and login user codes come from MySPUtils. queryDate and statusFlg are sent
     * empty and pagingNum as "0". The customer code is null if the extra was missing.
     */
    private void requestUserClassList() {
        String userCode = getUserCode();
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("interUserCode", MySPUtils.getLoginUserCode());
        params.put("exterUserCode", userCode);
        params.put("queryDate", "");
        params.put("statusFlg", "");
        params.put("pagingNum", "0");


        HttpManager.getApiStoresSingleton()
                .getVipCourseStatusDtlList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<UserClassListInfoBean>(UserClassListActivity.this) {
                    @Override
                    public void onSuccess(UserClassListInfoBean bean) {
                        // A null bean or null data leaves the screen as laid out and builds no
                        // tabs.
                        if (bean != null && bean.getData() != null) {
                            mAllList = bean.getData().getGetVipCourseDtlListOutputBeanList();
                            updateHeadView(bean);
                        }
                    }
                });
    }

    private void updateHeadView(UserClassListInfoBean bean) {
        UserClassListInfoBean.DataBean userData = bean.getData();
        if (userData == null) {
            return;
        }
        String userAvaUrl = userData.getExterUserAvtrUrl();
        String userName = CommonUtils.getFullName(userData.getExterUserFirstName(), userData.getExterUserLastName());
        String totalContacts = userData.getTotalCount();
        String currentContacts = userData.getAttattendCount();
        String currentPercent = userData.getRateOfProgress();
        // The rate text is parsed as a float and truncated toward zero, so "66.7" gives 66. An
        // empty or null rate keeps 0, and non-numeric text makes Float.valueOf throw
        // NumberFormatException.
        int percent = 0;
        if (!TextUtils.isEmpty(currentPercent)) {
            float p = Float.valueOf(currentPercent);
            percent = (int) p;
        }

        // Only when a URL is present, the avatar is sized to a square one sixth of the screen
        // width, e.g. 180 by 180 px on a 1080 px wide screen, and loaded with ic_dft_ava passed as
        // the default image.
        if (!TextUtils.isEmpty(userAvaUrl)) {
            int[] wh = CommonUtil.getScreenWidthHeight(this);
            int dp40screen = wh[0] / 6;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp40screen, dp40screen);
            mUserAva.setLayoutParams(params);
            ImageLoader.load(this, userAvaUrl, mUserAva, R.mipmap.ic_dft_ava);
        }
        if (!TextUtils.isEmpty(userName)) {
            mTvName.setText(userName);
        }
        // The counts must be integer strings, or Integer.parseInt throws NumberFormatException. An
        // empty value leaves the text view unchanged.
        if (!TextUtils.isEmpty(totalContacts)) {
            mTvTotalClass.setText(String.format(getString(R.string.total_class), Integer.parseInt(totalContacts)));
        }
        if (!TextUtils.isEmpty(currentContacts)) {
            mTvCurrClass.setText(String.format(getString(R.string.current_class), Integer.parseInt(currentContacts)));
        }
        // The percent text and the progress bar always update, showing 0% when no rate was sent.
        mTvPercent.setText(String.valueOf(percent).concat("%"));
        mClassPercent.setProgress(percent);

        setUpAdapter(bean);
    }

    private void setUpAdapter(UserClassListInfoBean bean) {
        String[] title = {"全部", "已参加", "未参加"};
        List<Fragment> lists = new ArrayList<Fragment>();
        for (int i = 0; i < title.length; i++) {
            // Index 0 receives the whole response so it can show the fetched list; indexes 1 and 2
            // receive only the customer code and their index.
            if (i == 0) {
                lists.add(UserClassFragment.newInstance(bean, getUserCode(), i));
            } else {
                lists.add(UserClassFragment.newInstance(getUserCode(), i));
            }
            mLayoutTabMenu.addTab(mLayoutTabMenu.newTab().setText(title[i]));
        }
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), lists, title);
        mViewPager.setAdapter(adapter);
        // An offscreen limit equal to the tab count keeps all three pages alive while swiping.
        mViewPager.setOffscreenPageLimit(title.length);
        // Links the tab strip and the pager so that selecting a tab and swiping a page stay in
        // step.
        mLayoutTabMenu.setupWithViewPager(mViewPager);
    }

    /**
     * Called through IFragment; it hands off to the base class's ExpiredToReLogin.
     */
    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }

    /**
     * Read from the Intent on each call; null when the extra is absent.
     */
    private String getUserCode() {
        return getIntent().getStringExtra("key.exter.user.code");
    }

    /**
     * Returns null, so this screen supplies no club tabs.
     */
    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }
}
