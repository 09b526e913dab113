/*
 * Lets the user pick rooms across floors and returns them to the caller. One request loads the
 * nurse room list, and setUpFragment builds one ChoiceRoomsFragment page per floor in a tabbed
 * ViewPager. Only the first page gets the full response. A select-all checkbox applies to the page
 * in view: page changes copy that page's isSelcAll into the checkbox, and fragments call
 * cancelSelcAll to uncheck it. Submit gathers the selected rooms from every fragment's adapter
 * into one SelcRoomsListBean.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ChoiceRoomsFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.fetures.clubhouse.bean.SelcRoomsListBean;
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

public class ChoiceRoomsActivity extends BaseActivity implements IFragment, View.OnClickListener, ChoiceRoomsFragment.cancelSelcAll {


    @BindView(R.id.cb_all)
    CheckBox mCB;
    @BindView(R.id.tv_choice_all)
    TextView mTvChoiceAll;
    @BindView(R.id.tab_layout_rooms)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.common_viewpager)
    ViewPager mVpRooms;
    /**
     * Index i holds the fragment for floor i, the same order as the tab titles, so pager positions
     * index this list directly.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<NurseRoomListBean.DataBean.FloorListBean> mFloorList = new ArrayList<>();
    /**
     * Starts at 0, the first page, and is updated only when the pager reports a page selection.
     */
    private int mCurrFragmentIndex = 0;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mCurrFragmentIndex = position;
            ChoiceRoomsFragment fragment = (ChoiceRoomsFragment) mFragments.get(position);
            if (fragment != null) {
                boolean isSelcAll = fragment.isSelcAll();
                // If this changes the checkbox state, the checked listener fires, and
                // notifyChecked sends the same value back to this fragment and updates the label
                // text.
                mCB.setChecked(isSelcAll);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            notifyChecked(b);
        }
    };

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.choice_rooms));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.submit_dialog_title));
        mVpRooms.addOnPageChangeListener(onPageChangeListener);
        mCB.setOnCheckedChangeListener(onCheckedChangeListener);

    }


    @Override
    protected void initData() {
        super.initData();
        requestNurseRoomList();
    }

    private void requestNurseRoomList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager.getApiStoresSingleton().getNurseRoomList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<NurseRoomListBean>(this) {
            @Override
            public void onSuccess(NurseRoomListBean bean) {
                if (bean != null && bean.getData() != null) {
                    // Only the first response with data builds the pages. A later response is
                    // ignored while mFloorList holds floors, so fragments are not added twice.
                    if (mFloorList.size() < 1) {
                        mFloorList = bean.getData().getFloorList();
                        setUpFragment(bean);
                    }
                }
            }
        });
    }

    private void setUpFragment(NurseRoomListBean bean) {
        if (bean != null && bean.getData()!=null && bean.getData().getFloorList()!=null){

            List<NurseRoomListBean.DataBean.FloorListBean> floorList= bean.getData().getFloorList();
            if (floorList.size()>0){
                String[] titles;
                titles = new String[floorList.size()];
                for (int i=0;i<floorList.size();i++){
                    NurseRoomListBean.DataBean.FloorListBean floor= floorList.get(i);
                    String title = floor.getFloorDispName();
                    String floorCode = floor.getFloorCode();
                    titles[i] = title;
                    if (i==0){
                        // Only the first floor's fragment receives the whole response. Every other
                        // floor's fragment gets just its floor code.
                        mFragments.add(ChoiceRoomsFragment.newInstance(floorCode,bean));
                    } else{
                        mFragments.add(ChoiceRoomsFragment.newInstance(floorCode));
                    }
                }
                // Setting the offscreen limit to the page count keeps every floor's fragment held
                // by the pager, so each one's adapter can still be read on submit.
                mVpRooms.setOffscreenPageLimit(titles.length);
                CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
                mVpRooms.setAdapter(adapter);
                mTabLayout.setViewPager(mVpRooms);

            }
        }
    }

    /**
     * Closes this screen before opening login.
     */
    @Override
    public void killToLogin() {

        finish();
        UIHelper.ToLoginActivity(this);
    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View view) {

        // Returns KEY_FINISH_BACK_TO_UPDATE with every selected room across floors. The list is
        // empty when nothing is picked.
        if (view.getId()==R.id.tv_right){
            Intent intent = new Intent();
            // Gathers the selected rooms from all floors, not just the page in view.
            List<NurseRoomListBean.DataBean.RoomListBean> beans = getAllRoomSelcList();
            SelcRoomsListBean selcRoomsListBean = new SelcRoomsListBean();
            selcRoomsListBean.setRoomListBeans(beans);
            intent.putExtra("key.selc.rooms.list.bean",selcRoomsListBean);
            setResult(KEY_FINISH_BACK_TO_UPDATE,intent);
            finish();
        }
    }

    private List<NurseRoomListBean.DataBean.RoomListBean> getAllRoomSelcList() {
        List<NurseRoomListBean.DataBean.RoomListBean> list = new ArrayList<>();
        if (mFragments!=null && mFragments.size()>0){
            for (int i=0;i<mFragments.size();i++){
                ChoiceRoomsFragment fragment = (ChoiceRoomsFragment) mFragments.get(i);
                if (fragment!=null){
                    // Reads each fragment's adapter field directly. Fragments with no selection
                    // add nothing.
                    List<NurseRoomListBean.DataBean.RoomListBean> tempBeans= fragment.mAdapter.getSelcRoomList();
                    if (tempBeans!=null && tempBeans.size()>0){
                        list.addAll(tempBeans);
                    }
                }
            }
        }
        return list;
    }

    private void notifyChecked(boolean isChecked) {

        // Acts only when the page whose fragment has the user-visible hint is also
        // mCurrFragmentIndex. For example, with page 2 visible but the index still 1, or with no
        // visible page (-1), the checkbox change reaches no fragment and the label stays the same.
        int index = getVisiableFragmentIndex();
        if (index == mCurrFragmentIndex) {
            ChoiceRoomsFragment fragment = (ChoiceRoomsFragment) mFragments.get(mCurrFragmentIndex);
            fragment.notifyChecked(isChecked);
            mTvChoiceAll.setText(isChecked ? getString(R.string.cancel_all) : getString(R.string.check_all));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_rooms;
    }

    private int getVisiableFragmentIndex() {
        for (int i = 0; i < mFragments.size(); i++) {
            // Finds the visible page from the user-visible hint that the pager adapter puts on its
            // primary fragment. Returns -1 when no fragment has it.
            if (mFragments.get(i).getUserVisibleHint()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unchecking fires the checked listener, so the current page also gets notifyChecked(false)
     * and the label returns to the check-all text.
     */
    @Override
    public void cancelSelcAll() {
        mCB.setChecked(false);
    }

    @Override
    public List<ClubTab> getClubTabs() {
        // Returns null; no club tabs are supplied.
        return null;
    }


}
