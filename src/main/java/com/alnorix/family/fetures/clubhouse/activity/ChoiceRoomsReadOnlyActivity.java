/*
 * Shows the nurse rooms of the current subsystem as a read-only pager with one page per floor.
 * initData requests the floor list. On success, fillDataAfterRequest builds one
 * ChoiceRoomsReadOnlyFragment per floor, puts them in a CommonFragmentPagerAdapter with the floor
 * display names as tab titles, and links the SlidingTabLayout to the pager. The page-change
 * listener set in initViews keeps mCurrFragmentIndex in step with the visible page and asks that
 * page's fragment to refresh its select-all state. mFloorList also works as a guard, so pages are
 * built from a single response.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ChoiceRoomsReadOnlyFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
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

public class ChoiceRoomsReadOnlyActivity extends BaseActivity implements IFragment, ChoiceRoomsReadOnlyFragment.cancelSelcAll {
    @BindView(R.id.tab_layout_rooms)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.common_viewpager)
    ViewPager mVpRooms;

    /**
     * Pages in floor order: index i matches tab i and floor i of the response.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Stays empty until the first response with data arrives; while it has entries, later
     * responses are ignored.
     */
    private List<NurseRoomListBean.DataBean.FloorListBean> mFloorList = new ArrayList<>();
    private int mCurrFragmentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_rooms_read_only;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.choice_rooms));
        mVpRooms.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Fragments are added in page order, so the page index picks the matching fragment
                // directly.
                mCurrFragmentIndex = i;
                ChoiceRoomsReadOnlyFragment fragment = (ChoiceRoomsReadOnlyFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.isSelcAll();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Pages appear only after this request succeeds.
        requestNurseRoomList();
    }

    @Override
    public void killToLogin() {
        // Finishing first removes this screen from the back stack before the login screen opens.
        finish();
        UIHelper.ToLoginActivity(this);
    }

    @Override
    public void cancelSelcAll() {

    }

    /**
     * 请求获取楼层房间号
     */
    private void requestNurseRoomList() {
        Map<String, Object> map = new HashMap<>();
        // The subsystem code is the only request parameter, so the floors returned belong to that
        // subsystem.
        map.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager.getApiStoresSingleton().getNurseRoomList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.<NurseRoomListBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseRoomListBean>(this) {
                    @Override
                    public void onSuccess(NurseRoomListBean bean) {
                        if (bean != null && bean.getData() != null) {
                            // Only the first response with data builds the pages; otherwise a
                            // second response would append a duplicate set of fragments to
                            // mFragments.
                            if (mFloorList.size() < 1) {
                                mFloorList = bean.getData().getFloorList();
                                fillDataAfterRequest(bean);
                            }
                        }
                    }
                });
    }

    private void fillDataAfterRequest(NurseRoomListBean bean) {
        if (bean != null && bean.getData() != null) {
            List<NurseRoomListBean.DataBean.FloorListBean> floorList = bean.getData().getFloorList();
            if (floorList != null) {
                if (floorList.size() > 0) {
                    //每个楼层一页，楼层名作为标签标题
                    String[] ss = new String[floorList.size()];
                    // Example: floors named "1F", "2F" and "3F" give titles {"1F","2F","3F"} and
                    // three fragments, in that order.
                    for (int i = 0; i < floorList.size(); i++) {
                        NurseRoomListBean.DataBean.FloorListBean floorListBean = floorList.get(i);
                        String floorDispName = floorListBean.getFloorDispName();
                        String floorCode = floorListBean.getFloorCode();
                        ss[i] = floorDispName;
                        if (i==0){
                            // Only the first floor's fragment receives the whole response; the
                            // others are created from their floor code alone.
                            mFragments.add(ChoiceRoomsReadOnlyFragment.newInstance(floorCode, bean));
                        }else {
                            mFragments.add(ChoiceRoomsReadOnlyFragment.newInstance(floorCode));
                        }

                    }
                    // A limit equal to the floor count keeps every page alive, so fragments are
                    // not destroyed and rebuilt while swiping. With three floors the limit is 3.
                    mVpRooms.setOffscreenPageLimit(ss.length);
                    CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, ss);
                    mVpRooms.setAdapter(adapter);
                    // Comes after setAdapter, because the tab layout reads its titles and page
                    // count from the pager's adapter.
                    mTabLayout.setViewPager(mVpRooms);
                }
            }
        }
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }
}
