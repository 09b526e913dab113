/*
 * Shows a paged list of room records for the current subsidiary and lets the user narrow it by
 * room status and room type through two dropdown lists over a tappable mask. Room type labels and
 * codes come from the launching intent as parallel arrays, while status labels and codes are fixed
 * arrays in the class. Picking a label maps it to its code, resets to the first page and requests
 * again. Paging and refresh go through requestData, which reuses the stored codes. show and hide
 * keep at most one dropdown open, and the mask's exit animation hides the dropdown views once none
 * is open.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.RoomMsgListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间信息查询列表
 */

public class RoomMsgListActivity extends BaseRefreshActivity<RoomInfoListBean.DataBean>
        implements DropdownListView.DropdownListener, FilterListView.FilterListener {

    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;// 房间状态选择按钮

    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;// 房间类型选择按钮

    @BindView(R.id.mask)
    View mMaskView;

    @BindView(R.id.drop_sort_view)
    DropdownListView mRoomStatusMenu;// 房间状态选择列表

    @BindView(R.id.drop_filter_view)
    DropdownListView mRoomTypeMenu;// 房间类型选择列表

    /**
     * Status labels, index-aligned with roomStatusCodes below: onItemSelected finds a label's
     * index here and reads the code at the same index, so both arrays must keep the same order and
     * length.
     */
    private final String[] roomsStatus = new String[] {"按全部房屋状态", "已入住", "空房", "坏房"};
    /**
     * The first code equals the starting value of mCurrRoomStatusCode, so the first request and
     * the first label send the same status code.
     */
    private final String[] roomStatusCodes = new String[] {"", "00280003", "00280001", "00280002"};

    private final String[] menuStrs = new String[] {"房型", "房态"};
    private List<FilterItemBean> mSortItem = new ArrayList<FilterItemBean>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    /**
     * Room type labels and codes from the intent extras. Codes are read at the label's index, so
     * the codes array must be at least as long as the labels array. A null or empty labels array
     * hides the type button.
     */
    private String[] roomsTypeLables = null;
    private String[] roomsTypeCodes = null;

    private Animation dropdown_in;
    private Animation dropdown_out;
    private Animation dropdown_mask_out;

    private RoomMsgListAdapter mAdapter = null;
    /**
     * Set by show and cleared by hide; the mask's exit-animation listener checks it before
     * resetting the views.
     */
    private DropdownListView mCurrDropdownList;// 当前有效的过滤器
    /**
     * Sent with every request and changed only by onItemSelected, so later pages keep the last
     * chosen filters.
     */
    private String mCurrRoomStatusCode = "";
    private String mCurrRoomTypeCode = "";

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The extras must be read before initSortMenu runs, because init() builds the type menu
        // from them.
        roomsTypeLables = getIntent().getStringArrayExtra("key.rooms.type.lable.list");
        roomsTypeCodes = getIntent().getStringArrayExtra("key.rooms.type.code.list");

        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_msg));

        initSortMenu();
    }

    private void initSortMenu() {

        // Assigns the views by id from this layout before init() and reset() use them.
        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mRoomStatusMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mRoomTypeMenu = (DropdownListView) findViewById(R.id.drop_filter_view);

        // These animations are shared by both lists; dropdown_mask_out also gets the listener that
        // init() sets.
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        init();

        // 遮罩
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    void init() {
        // Starts closed: both buttons unchecked, both lists and the mask gone, and no animations
        // running.
        reset();

        // With no type labels, the type button is hidden and the type menu never receives data.
        if (null != roomsTypeLables && roomsTypeLables.length >= 1) {
            mBtnFliter.setVisibility(View.VISIBLE);
            for (int i = 0; i < roomsTypeLables.length; ++i) {
                mFilterItem.add(new FilterItemBean(roomsTypeLables[i], i, roomsTypeLables[i]));
            }
            mRoomTypeMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, roomsTypeLables);
        } else {
            mBtnFliter.setVisibility(View.GONE);
        }

        // The status button is hidden, though its menu still receives its items below.
        mBtnSort.setVisibility(View.GONE);
        for (int i = 0; i < roomsStatus.length; ++i) {
            mSortItem.add(new FilterItemBean(roomsStatus[i], i, roomsStatus[i]));
        }
        mRoomStatusMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, roomsStatus);

        // hide() only animates the list and mask out. The views become GONE here, when the mask
        // animation ends. If show() opened a list in the meantime, mCurrDropdownList is non-null,
        // so the reset is skipped and the new list stays visible.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null) {
                    reset();
                }
            }
        });
    }

    void reset() {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mRoomStatusMenu.setVisibility(View.GONE);
        mRoomTypeMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mRoomStatusMenu.clearAnimation();
        mRoomTypeMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses the base class's starting page and the codes as initialised above.
        requestRoomInfoList(defaultPage, mCurrRoomStatusCode, mCurrRoomTypeCode);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Called for refresh and for further pages; the stored codes keep the chosen filters on
        // every page.
        requestRoomInfoList(page, mCurrRoomStatusCode, mCurrRoomTypeCode);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override protected BaseRecyclerAdapter<RoomInfoListBean.DataBean> getRecyclerAdapter() {
        // Keeps a reference to the adapter that it hands to the base class.
        mAdapter = new RoomMsgListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    private void requestRoomInfoList(final int page, String roomStatus, String roomType) {
        // Turns on the refresh indicator for every request, including filter changes that don't
        // come from a pull to refresh.
        mRefreshLayout.setRefreshing(true);
        // The check-in date sent is today's date as formatted by DateUtil.
        String currTime = DateUtil.getDateYearMonthDayString();
        Map<String, Object> request = new HashMap<>();
        request.put("subsyCode", MySPUtils.getSubsyCode());
        request.put("windowFlg", "");
        request.put("floorCode", "");
        request.put("roomStatusCode", roomStatus);
        request.put("roomTypeCode", roomType);
        request.put("cinDate", currTime);
        // The module code, the empty fields and isShowAllRoom are the same on every request. Only
        // status, type, date and page vary.
        request.put("moduleType", "00490001");
        request.put("salesOrderCode", "");
        request.put("keyWords", "");
        // The page number is sent as a string.
        request.put("pagingNum", String.valueOf(page));
        request.put("isShowAllRoom", "1");

        HttpManager.getApiStoresSingleton()
                .getRoomInfoList(CommonUtils.map2RequestBody(request))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<RoomInfoListBean>(this) {
                    @Override
                    public void onSuccess(RoomInfoListBean result) {
                        // A null result or null data list leaves the list unchanged. Otherwise the
                        // page and whether it held any rows are passed to updateAdapterData.
                        if (null != result && null != result.getData()) {
                            boolean isHasData = result.getData().size() > 0;
                            updateAdapterData(isHasData, page, result.getData());
                        }
                    }

                    @Override
                    public void onError(RoomInfoListBean result) {
                        // Error, failure and finish all call onComplete; the success path does not
                        // call it itself.
                        RoomMsgListActivity.this.onComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        RoomMsgListActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        RoomMsgListActivity.this.onComplete();
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicereq_list;
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void hide() {
        // Animates the open list and the mask out and unchecks that list's button. Both stay
        // visible until the mask animation's listener resets them. mCurrDropdownList is cleared in
        // every case, so calling hide with nothing open has no other effect.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView v) {
        // When switching lists, the old one is set GONE at once, so only one list shows, and its
        // button is unchecked.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = v;
        // The mask appears without animation, and clearing its animation stops a pending exit.
        // Because mCurrDropdownList is set again, the exit listener will not reset the views.
        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onItemSelected(FilterListView v, String text) {
        // The two menus are told apart by comparing each menu's container with the list that
        // reported the pick.
        if (mRoomStatusMenu.mContainer == v) {
            for (int i = 0; i < roomsStatus.length; ++i) {
                // There is no break, so with duplicate labels the last match wins. An unmatched
                // label keeps the old code, but the page is still reset and a request is still
                // sent.
                if (text.equals(roomsStatus[i])) {
                    mCurrRoomStatusCode = roomStatusCodes[i];
                }
            }
            mCurrentPage = defaultPage;
            requestRoomInfoList(mCurrentPage, mCurrRoomStatusCode, mCurrRoomTypeCode);
        } else if (mRoomTypeMenu.mContainer == v) {
            for (int i = 0; i < roomsTypeLables.length; ++i) {
                if (text.equals(roomsTypeLables[i])) {
                    mCurrRoomTypeCode = roomsTypeCodes[i];
                }
            }
            mCurrentPage = defaultPage;
            requestRoomInfoList(mCurrentPage, mCurrRoomStatusCode, mCurrRoomTypeCode);
        }
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onHide() {
        // Closing from inside a list takes the same path as tapping the mask.
        hide();
    }
}
