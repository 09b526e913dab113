/*
 * Shows a paged, searchable, pull-to-refresh list of club visit bookings, with a dropdown filter
 * on visit status, and lets the user confirm a visit. The base refresh activity drives paging and
 * search through requestData and requestSearchKeyword, and both lead to requestVisitClubUserList.
 * That method posts the subsy code, login user code, keyword, mCurrentStatus and page number, then
 * passes each non-null page to updateAdapterData. Tapping a row loads the booking details into
 * VisitClubDialogFragment; confirming there, or through a row's confirm action, posts
 * confirmResvSubsy and then marks the matching row as visited locally. The dropdown's open state
 * lives in mCurrDropdownList, which show, hide and the mask fade-out listener all read or write.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.Fragment.VisitClubDialogFragment;
import com.alnorix.family.fetures.clubhouse.adapter.VisitClubListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ResvSubsyBean;
import com.alnorix.family.fetures.clubhouse.bean.VisitListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：到店参观
 */
public class VisitClubActivity extends BaseRefreshActivity<VisitListBean.DataBean>
        implements DropdownListView.DropdownListener, FilterListView.FilterListener{
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    /**
     * Null when no dropdown is open; hide always sets it to null, and the mask fade-out listener
     * checks it to decide whether to reset the views.
     */
    private DropdownListView mCurrDropdownList;    // 当前可见的下拉列表控件
    private VisitClubListAdapter mAdapter = null;
    /**
     * One fragment instance is reused for every detail display; each showVisitClubDialogInfo call
     * re-initialises it and replaces its callback.
     */
    private VisitClubDialogFragment dialogFragment = new VisitClubDialogFragment();

    /**
     * The labels are also the match keys in onItemSelected: index 0 sends an empty status (all),
     * index 1 sends "1" and index 2 sends "0".
     */
    private final String[] filterItemsStr = {"全部", "已参观", "未参观"};
    private final String[] menuStrs = {"筛选"};

    private List<FilterItemBean> mFilterItem = new ArrayList<>();
    /**
     * Sent as filterStatus on every list request; an empty string applies no status filter.
     */
    private String  mCurrentStatus = "";

    /**
     * Row confirm actions go through a yes/no dialog before any request is sent.
     */
    private VisitClubListAdapter.VisitAdapterCallback callback = new VisitClubListAdapter.VisitAdapterCallback() {
        @Override
        public void confirmVisit(final VisitListBean.DataBean bean) {
            showComfirmDialog(bean.getCsSubsyBookingCode());
        }
    };

    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.visit_club));
        initSortMenu();
        initCommonSearchEditText();
    }

    // 初始化下拉排序菜单
    private void initSortMenu() {
        // Re-fetches the same three ids that the binding class already assigns, so the fields are
        // set before the animations and init use them.
        mBtnFliter = findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mFilterMenu = findViewById(R.id.drop_filter_view);

        // 加载动画
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        // 初始化下拉列表菜单
        this.init();

        // 设置遮罩层的点击事件。点下时，下拉收起，同时遮罩层消失。
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     *  非下拉状态还原（隐藏）
     */
    void reset() {
        // Hides the menu and mask at once and clears any running animation, so an unfinished fade
        // cannot leave them half-visible.
        mBtnFliter.setChecked(false);

        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    // 初始化数据与 UI
    void init() {
        reset();

        // Each filter item gets its label and its index, in the same order as filterItemsStr.
        for(int i=0; i<filterItemsStr.length; i++){
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }

        /* 初始化筛选菜单 */
        this.mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);
        this.dropdown_mask_out.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resets only if no dropdown was reopened while the mask was fading; if show ran
                // in the meantime, mCurrDropdownList is non-null and the newly shown menu stays
                // visible.
                if(VisitClubActivity.this.mCurrDropdownList == null) {
                    VisitClubActivity.this.reset();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses the base class's current page and keyword.
        requestVisitClubUserList(mCurrentPage, mKeyword);

        //参观提醒
        String bookingCode = getIntent().getStringExtra("key.booking.code");
        if(!TextUtils.isEmpty(bookingCode))
            requestResvSubsyInfo(bookingCode);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<VisitListBean.DataBean> getRecyclerAdapter() {
        // The callback is attached here, so confirm taps inside rows reach this activity.
        mAdapter = new VisitClubListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setCallback(callback);
        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_club;
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Paging keeps the current keyword and mCurrentStatus, so later pages stay under the same
        // filter.
        requestVisitClubUserList(page, mKeyword);
    }

    @Override
    protected void requestSearchKeyword(String newText) {
        super.requestSearchKeyword(newText);
        // A search requests the current page with the new text, and the status filter is kept.
        requestVisitClubUserList(mCurrentPage, newText);
    }

    @Override
    public void onItemClick(int position, long id) {
        VisitListBean.DataBean bean = mAdapter.getItem(position);
        // The row tap fetches fresh booking details from the server instead of showing the row's
        // own fields.
        requestResvSubsyInfo(bean.getCsSubsyBookingCode());
    }

    /** 隐藏当前下拉列表 */
    @Override
    public void hide() {
        // Plays the out animations on the list and the mask; the mask's end listener then performs
        // the actual reset. A repeated call with nothing open only sets the field to null again.
        if(this.mCurrDropdownList != null) {
            this.mCurrDropdownList.clearAnimation();
            this.mCurrDropdownList.startAnimation(this.dropdown_out);
            this.mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(this.dropdown_mask_out);
        }

        this.mCurrDropdownList = null;
    }

    /** 显示当前下拉列表 */
    @Override
    public void show(DropdownListView view) {
        // Any list that is already open is hidden right away, set to GONE and unchecked, before
        // the new one is shown, so at most one dropdown is open at a time.
        if(this.mCurrDropdownList != null) {
            this.mCurrDropdownList.clearAnimation();
            this.mCurrDropdownList.startAnimation(this.dropdown_out);
            this.mCurrDropdownList.setVisibility(View.GONE);
            this.mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        this.mCurrDropdownList = view;
        mMaskView.clearAnimation();
        // The mask is made visible before the list animates in, so taps outside the list reach the
        // mask's hide handler.
        mMaskView.setVisibility(View.VISIBLE);
        this.mCurrDropdownList.clearAnimation();
        this.mCurrDropdownList.startAnimation(this.dropdown_in);
        this.mCurrDropdownList.setVisibility(View.VISIBLE);
        this.mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }
    /** 重置 */
    @Override
    public void onReset() {

    }

    /** 完成 */
    @Override
    public void onDone() {

    }

    /** 下拉列表隐藏，mCurrDropdownList 置 null */
    @Override
    public void onHide() {
        this.hide();
    }

    /** 筛选菜单选择条目时，按所选状态刷新列表 */
    @Override
    public void onItemSelected(FilterListView filterListView, String str) {
        // Only selections from this activity's own filter container are handled. A label that
        // matches none of the three leaves the status unchanged and does not refresh.
        if (filterListView == this.mFilterMenu.mContainer) {
            if (str.equals(filterItemsStr[0])) {
                mCurrentStatus = "";
                fresh();
            } else if (str.equals(filterItemsStr[1])) {
                mCurrentStatus = "1";
                fresh();
            } else if (str.equals(filterItemsStr[2])) {
                mCurrentStatus = "0";
                fresh();
            }
        }
    }

    private void fresh(){
        // Going back to defaultPage makes the filtered results load from the first page.
        mCurrentPage = defaultPage;
        requestVisitClubUserList(mCurrentPage, mKeyword);
    }

    private void showComfirmDialog(final String bookingCode){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("是否确认参观?");
        // Choosing "是" sends the confirm request, while "否" only dismisses the dialog.
        dialog.setNegativeButton("是", (di, i) -> requestConfirmResvSubsy(bookingCode));

        dialog.setPositiveButton("否", null);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void showVisitClubDialogInfo(ResvSubsyBean bean, String bookingCode){
        dialogFragment.initData(bean, bookingCode);
        // The callback closes the dialog first and then confirms the booking code it was handed.
        dialogFragment.setCallback(new VisitClubDialogFragment.VisitClubCallback() {
            @Override
            public void confirmVisit(final String bookingCode) {
                dialogFragment.dismiss();
                requestConfirmResvSubsy(bookingCode);
            }
        });
        dialogFragment.show(getSupportFragmentManager());
    }


    private void requestVisitClubUserList(final int page, String keyword){
        // The refresh indicator is turned off through onComplete in the onFail and onFinish
        // overrides.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("exterUserCode", null);
        map.put("queryKeyword", keyword);
        map.put("filterStatus", mCurrentStatus);
        map.put("pagingNum", page);

        HttpManager.getApiStoresSingleton().getResvSubsyList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<VisitListBean>(this, false) {
                    @Override
                    public void onSuccess(VisitListBean data) {
                        // A null response or null list skips the adapter update entirely.
                        if(null != data && null != data.getData()){
                            List<VisitListBean.DataBean> fragmentArray = data.getData();
                            // An empty page marks the end: for example, a page of 10 rows gives
                            // hasNext true, and a following page of 0 rows gives false.
                            boolean hasNext = fragmentArray != null && fragmentArray.size() > 0;
                            updateAdapterData(hasNext, page, fragmentArray);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        VisitClubActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        VisitClubActivity.this.onComplete();
                    }
                });
    }

    private void requestResvSubsyInfo(final String bookingCode){
        Map<String, Object> map = new HashMap<>();
        map.put("csSubsyBookingCode", bookingCode);

        HttpManager.getApiStoresSingleton().getResvSubsyInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ResvSubsyBean>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<ResvSubsyBean> data) {
                        // The booking code is passed on so the dialog's confirm action can send it
                        // back.
                        showVisitClubDialogInfo(data.getData(), bookingCode);
                    }
        });
    }

    private void requestConfirmResvSubsy(final String bookingCode){
        Map<String, Object> map = new HashMap<>();
        map.put("csSubsyBookingCode", bookingCode);

        HttpManager.getApiStoresSingleton().confirmResvSubsy(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true, true) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // On success only the matching local row is updated; the list is not
                        // reloaded.
                        confirmFresh(bookingCode);
                    }
        });
    }

    private void confirmFresh(final String bookingCode){
        // If no loaded row matches, index stays 0 and row 0 is redrawn unchanged, as happens when
        // the booking came from the intent and is not on a loaded page.
        int index = 0;
        List<VisitListBean.DataBean> dataList = mAdapter.getItems();
        for(int i = 0; i < dataList.size(); i ++){
            VisitListBean.DataBean bean = dataList.get(i);
            if(bookingCode.equals(bean.getCsSubsyBookingCode())){
                // Uses the same text as the "已参观" filter label; the first matching row is updated
                // and the search stops there.
                bean.setBookingStatus("已参观");
                index = i;
                break;
            }
        }
        mAdapter.notifyItemChanged(index);
    }
}
