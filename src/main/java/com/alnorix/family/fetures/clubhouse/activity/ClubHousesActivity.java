/*
 * Shows the clubhouse's room-sale status as one swipeable page per room type. initData sends a
 * single request keyed by the stored subsy code. Its success callback stores the response offline,
 * turns the before and after month counts into year and month values, and hands everything to
 * setUpTabMenu. setUpTabMenu builds one fragment and one tab title per room type and connects the
 * pager to the tab strip. mTabLayout is looked up in initViews and must be set before the response
 * arrives, because setUpTabMenu uses it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubHousesFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.SalesRoomsStatusListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClubHousesActivity extends BaseActivity implements IFragment {
    private SlidingTabLayout mTabLayout = null;
    /**
     * Fragments are appended here and the same list is given to the pager adapter built in
     * setUpTabMenu.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private CommonFragmentPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_houses;
    }

    @Override
    protected void initData() {
        super.initData();
        requestRoomsStatusList(); //请求售房情况日历的请求;获取标题和月份;
    }

    /**
     * Hands the serialized response to OfflineStore so the downloaded sale data is kept on the
     * device.
     */
    private void saveLocalSaleDate(String str) {
        //储存下载的
        OfflineStore.doListData(str, 10, 20, 0);
    }

    //获取tab数量和title
    private void requestRoomsStatusList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton()
                .getSalesRooserStatusList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<SalesRoomsStatusListBean>(this) {
                    @Override
                    public void onSuccess(SalesRoomsStatusListBean salesRoomsStatusListBean) {

                        //保存一份数据
                        saveLocalSaleDate(FastJsonSdk.getJsonBeanString(salesRoomsStatusListBean));

                        if (salesRoomsStatusListBean != null) {
                            SalesRoomsStatusListBean.DataBean data = salesRoomsStatusListBean.getData();
                            if (data != null) {
                                //1.获取数据和月份
                                List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean> salesRooserStatusSubListBeanList
                                        = data.getSalesRooserStatusSubListBeanList();

                                int afterMonth = data.getAfterMonth();  //相差几个月,后面
                                int beforeMonth = data.getBeforeMonth(); //和当前月份相差几个月,正数,前面
                                // The server sends the months before now as a positive count, and
                                // negating it gives a backward offset: 3 becomes -3. This negative
                                // value is also what setUpTabMenu and every fragment receive.
                                beforeMonth = beforeMonth * (-1);

                                //月份的构造
                                int Y1 = DateUtil.getIntDateYearFromMonth(beforeMonth);
                                int M1 = DateUtil.getIntDateMonthFromMonth(beforeMonth);

                                int Y2 = DateUtil.getIntDateYearFromMonth(afterMonth);
                                int M2 = DateUtil.getIntDateMonthFromMonth(afterMonth);

                                // Y1 and M1 come from the backward offset and Y2 and M2 from the
                                // forward offset, and every page gets the same values.
                                setUpTabMenu(salesRooserStatusSubListBeanList, afterMonth, beforeMonth, Y1, M1, Y2, M2); //布局
                            }
                        }
                    }
                });
    }

    /**
     * Each bean yields a tab title and a fragment in the same loop pass, so titles and fragments
     * line up by index for the adapter. A null or empty list adds no pages.
     */
    private void setUpTabMenu(List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean> beanList,
                              int afterMonth, int beforeMonth, int Y1, int M1, int Y2, int M2) {
        List<String> titles = new ArrayList<>();
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean bean = beanList.get(i);
                String roomTypeName = bean.getRoomTypeName();
                int roomCount = bean.getRoomCount();
                //添加title
                titles.add(roomTypeName);

                //构造Fragment
                mFragments.add(ClubHousesFragment.newInstance(
                        bean, roomCount, afterMonth, beforeMonth, Y1, M1, Y2, M2
                ));
            }
        }
        ViewPager vpCalendar = (ViewPager) findViewById(R.id.vp_calendar);
        int size = titles.size();
        // Keeping as many offscreen pages as there are tabs holds every room-type page once it is
        // created, so swiping back does not rebuild it. ViewPager raises a value below 1, as with
        // an empty list, to 1.
        vpCalendar.setOffscreenPageLimit(size);
        mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        vpCalendar.setAdapter(mAdapter);
        // The tab strip is attached after the adapter is set so it can build its tabs from the
        // adapter's pages and titles.
        mTabLayout.setViewPager(vpCalendar);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.market_house_status));
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout_rooms);
    }

    @Override
    public void killToLogin() {
        // Expired-session handling is passed to the base activity's re-login flow.
        ExpiredToReLogin();
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }
}
