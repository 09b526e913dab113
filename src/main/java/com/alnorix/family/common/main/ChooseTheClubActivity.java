/*
 * Lets a signed-in user who belongs to several clubs pick one, then finishes sign-in for that
 * club. initViews reads the LoginBean passed under LOGININFO and copies its club list. It builds
 * one UltraPagerData per club and hands them to UltraPagerAdapter, which fills a horizontal
 * carousel. Tapping the login button takes the club at the pager's current position and narrows
 * the LoginBean to it. It puts user, token and role data into the VolleyHelperApplication
 * singleton, then fetches the user's personal info for that club; on success it saves both and
 * opens the main screen. pagerDataList and subsyList stay index-aligned, which is what makes the
 * pager position a valid club index.
 */
package com.alnorix.family.common.main;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.ScaleTransformer;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.RollBeanListBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class ChooseTheClubActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_login)
    TextView tvLogin;
    private Context mContext = this;
    private Activity mActivity = this;
    UltraPagerAdapter adapter;
    /**
     * The LoginBean received from the caller; onClick edits it in place and later saves it, and
     * subsyInfo is set to this same object, so both names see the same changes.
     */
    private LoginBean bean;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    private UltraViewPager.Orientation gravity_indicator;
    LoginBean subsyInfo;


    /**
     * Copy of the login's club list; it stays complete after onClick empties the bean's own list,
     * and it is null when the bean has none.
     */
    List<SubsyInfoListBean> subsyList = new ArrayList<>();
    /**
     * One display entry per club, in subsyList order; the adapter reads it on every page request.
     */
    List<UltraPagerData> pagerDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_the_club;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.user_zone_item_8));
        // The caller must put a LoginBean under LOGININFO, because getSubsyInfoList is called on
        // it straight away.
        bean = (LoginBean) getIntent().getSerializableExtra("LOGININFO");
        subsyInfo = bean;
        // A new ArrayList is made so that clearing bean.getSubsyInfoList() in onClick cannot empty
        // the list that pager positions index into.
        subsyList = subsyInfo.getSubsyInfoList() == null ? null : new ArrayList<>(subsyInfo.getSubsyInfoList());
        // With no clubs the pager gets no adapter and only a toast saying the account belongs to
        // no club is shown; onClick repeats that check.
        if (subsyList != null && subsyList.size() > 0) {
            buildUltraPagerData(subsyList);
            ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            adapter = new UltraPagerAdapter(true);
            ultraViewPager.setAdapter(adapter);

            //multi-screen mode
            ultraViewPager.setMultiScreen(0.6f);

            ultraViewPager.setAutoMeasureHeight(false);
            //indicator
            gravity_indicator = UltraViewPager.Orientation.HORIZONTAL;
            //set viewpager mode
            ultraViewPager.setInfiniteLoop(false);
            // Pages are drawn through ScaleTransformer while scrolling; false keeps the normal
            // drawing order.
            ultraViewPager.setPageTransformer(false, new ScaleTransformer());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("该账号不属于任何会所。");
        }
    }


    /**
     * Rebuilds pagerDataList from the given clubs, clearing it first so repeated calls do not
     * stack entries; for clubs A and B it ends with exactly two entries, A then B, each copying
     * name and image.
     */
    private void buildUltraPagerData(List<SubsyInfoListBean> subsyInfoListBeanList) {
        pagerDataList.clear();
        UltraPagerData mData = null;
        for (SubsyInfoListBean subsyBean : subsyInfoListBeanList) {
            mData = new UltraPagerData();
            mData.setClubName(subsyBean.getSubsyName());
            mData.setImage(subsyBean.getSubsyImg());
            pagerDataList.add(mData);
        }
    }


    @OnClick(R.id.tv_login)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:

                // Catches both a null and an empty subsyList, so a login without clubs cannot
                // reach the index lookup below.
                if (ObjectUtils.isEmpty(subsyList)) {
                    ToastUtils.showShort("该账号不属于任何会所。");
                    return;
                }
                // The pager's current position picks the club; buildUltraPagerData added one entry
                // per club in order, so position 1 means subsyList.get(1).
                SubsyInfoListBean subsyInfoListBean = subsyList.get(ultraViewPager.getCurrentItem());
                // From here the bean lists only the chosen club, so the JSON and login info saved
                // later describe that club alone.
                bean.getSubsyInfoList().clear();
                bean.getSubsyInfoList().add(subsyInfoListBean);
                //存储选择的会所参数
                bean.setCurrentSubsyInfoListBean(subsyInfoListBean);

                // User fields are read from the same LoginBean and copied into a fresh
                // InterUserInfoBean; blank values are skipped and leave those fields unset.
                String avUrl1 = subsyInfo.getAvtrUrl();
                String eml1 = subsyInfo.getEml();
                String mobNum1 = subsyInfo.getMobNum();
                String token1 = subsyInfo.getToken();
                String userName1 = subsyInfo.getUserName();
                String interUserCode1 = subsyInfo.getInterUserCode();
                InterUserInfoBean interUserInfo = new InterUserInfoBean();
                if (!TextUtils.isEmpty(avUrl1)) {
                    interUserInfo.setAvaUrl(avUrl1);
                }
                if (!TextUtils.isEmpty(eml1)) {
                    interUserInfo.setEmail(eml1);
                }
                if (!TextUtils.isEmpty(mobNum1)) {
                    interUserInfo.setMobile(mobNum1);
                }
                if (!TextUtils.isEmpty(token1)) {
                    interUserInfo.setToken(token1);
                    // The token also goes to the application singleton, so it is set before the
                    // request at the end of this method is issued.
                    VolleyHelperApplication.getInstance().setToken(token1);
                }
                if (!TextUtils.isEmpty(userName1)) {
                    interUserInfo.setUserName(userName1);
                }
                if (!TextUtils.isEmpty(interUserCode1)) {
                    interUserInfo.setInterUserCode(interUserCode1);
                }
                //保存会所信息 到单例
                String subsyCode = subsyInfoListBean.getSubsyCode();
                String subsyName = subsyInfoListBean.getSubsyName();
                // Club code and name are stored only as a pair; if either is blank, neither is
                // set.
                if (!TextUtils.isEmpty(subsyCode) && !TextUtils.isEmpty(subsyName)) {
                    interUserInfo.setSubsyCode(subsyCode);
                    interUserInfo.setSubsyName(subsyName);
                }
                VolleyHelperApplication.getInstance().setInterUser(interUserInfo);
                //配置角色
                List<RollBeanListBean> rollBeanList = subsyInfoListBean.getRollBeanList();
                int roleSize = 0;
                if (rollBeanList != null) {
                    roleSize = rollBeanList.size();
                    if (roleSize <= 0) {
                        ToastUtils.showShort("您没配置权限。");
                        PerfUtils.clearToken();
                        return;
                    }
                    VolleyHelperApplication.getInstance().setmRollList(rollBeanList);
                    //把角色权限列表信息存储本地
                    PerfUtils.setRoleListJson(JSON.toJSONString(bean));
                }
                List<String> rollCodeList = new ArrayList<>();
                List<String> resoCodeList = new ArrayList<>();
                // For each role, collects its code and the resoCode of each of its entries; a role
                // with no entries clears the token and stops before the request. Roles r1 with 2
                // entries and r2 with 1 give 2 role codes and 3 resource codes.
                for (int i = 0; i < roleSize; i++) {
                    RollBeanListBean rollBeanListBean = rollBeanList.get(i);
                    String rollCode = rollBeanListBean.getRollCode();
                    rollCodeList.add(rollCode);
                    //1.1 获取角色
                    List<RollBeanListBean.RoseBeanListBean> roseBeanList = rollBeanListBean.getRoseBeanList();
                    if (ObjectUtils.isEmpty(roseBeanList) || roseBeanList.size() == 0) {
                        ToastUtils.showShort("您没配置角色。");
                        PerfUtils.clearToken();
                        return;
                    }
                    int resoSize = roseBeanList.size();
                    for (int j = 0; j < resoSize; j++) {
                        //1.2.获取功能
                        String resoCode = roseBeanList.get(j).getResoCode();
                        resoCodeList.add(resoCode);
                    }
                }


                // Asks for the user's main info for the chosen club, identified by the subsyCode
                // stored on the bean just above.
                HttpManager.getApiStoresSingleton().getInterUserMainInfo(new OnlySubsyCodeBody(bean.getCurrentSubsyInfoListBean().getSubsyCode()))
                        .as(RxFlowFactory.buildNormalConverter(this))
                        .subscribe(new RxCallBack<MyResult<PersonalInfo>>(mContext) {
                            // Only success moves on: the narrowed LoginBean and the returned
                            // PersonalInfo are saved, push is started, the main activity is opened
                            // and this one is finished so that back does not return here.
                            @Override
                            public void onSuccess(MyResult<PersonalInfo> o) {
                                //存储个人信息
                                MySPUtils.saveLoginInfo(bean);
                                MySPUtils.savePersonalInfo(o.getData());
                                //登录时开启推送
                                UIHelper.ToStartPush(mActivity);
                                UIHelper.ToMainActivity(mActivity);
                                mActivity.finish();
                            }
                            @Override
                            public void onError(MyResult<PersonalInfo> f) {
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


    /**
     * Name and image of one club, as shown on a pager page.
     */
    class UltraPagerData {

        private String clubName;
        private String image;

        public String getClubName() {
            return clubName;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }


    /**
     * Serves pagerDataList to the pager; each page is an inflated item_choose_club layout showing
     * the club image and name.
     */
    class UltraPagerAdapter extends PagerAdapter {

        private boolean isMultiScr;

        public UltraPagerAdapter(boolean isMultiScr) {
            this.isMultiScr = isMultiScr;
        }

        @Override
        public int getCount() {
            // Null-safe count; an empty list gives no pages.
            return pagerDataList == null ? 0 : pagerDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand; the view itself
            // is returned as the page key, which isViewFromObject checks by identity and
            // destroyItem removes.
            LinearLayout v = (LinearLayout) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_choose_club, null);
            UltraPagerData mData = pagerDataList.get(position);
            TextView clubName = (TextView) v.findViewById(R.id.tv_club_name);
            ImageView imageView = (ImageView) v.findViewById(R.id.imv_club_url);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.load(mContext, mData.getImage(), imageView, 0);
            clubName.setText(mData.getClubName());
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * How the club list is shown: as a grid or as lines (saved as the user's habit).
     */
    public enum ChooseSubsyType {
        GRID, LINE
    }

    /**
     * One club of the club list: name, image and whether it is the chosen one.
     */
    public static class SubsyInfoData {

        private String clubName;
        private String image;
        private boolean check;

        public String getClubName() {
            return clubName;
        }

        public String getImage() {
            return image;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
