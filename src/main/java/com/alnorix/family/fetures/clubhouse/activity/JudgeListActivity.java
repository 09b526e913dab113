/*
 * Shows a paged list of service comments that can be sorted by time or filtered by satisfaction
 * score, using two dropdown menus over a dimming mask. Every request reads the shared fields
 * mCurrentStatus and mCurrentSortStatus, so the first load, base-class paging and each menu pick
 * all query the server with the same filter and order. A menu pick resets the page to defaultPage
 * before requesting. Each response goes through fillDataAfterRequest into the base class's
 * updateAdapterData. At most one dropdown is open at a time: mCurrDropdownList tracks it, and
 * show, hide and the mask animation's end listener keep the buttons, menus and mask in step.
 */
package com.alnorix.family.fetures.clubhouse.activity;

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
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.JudgeListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//服务点评界面
public class JudgeListActivity extends BaseRefreshActivity<NurseCommentListBean.DataBean.NcareServCommentListBean>
        implements DropdownListView.DropdownListener, FilterListView.FilterListener {


    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    /**
     * Order matters here: init uses each label's position as its item id, and onItemSelected maps
     * positions 1 to 5 to filterScore values "5" down to "1", with position 0 meaning no filter.
     */
    private final String[] filterItemsStr = {"全部", "非常满意", "满意", "一般", "不满意", "很不满意"};
    private final String[] menuStrs = {"排序", "筛选"};
    private final String[] sortItems = {"按时间正序", "按时间倒序"};

    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;
    /**
     * Holds the menu that is open, or null when none is; only show and hide write it, and the
     * mask-out listener reads it before resetting.
     */
    private DropdownListView mCurrDropdownList;
    /**
     * Empty means no score filter, and requestNurseCommonList then leaves filterScore out of the
     * request body.
     */
    private String mCurrentStatus = "";
    /**
     * Starts at "1", the value sent when the first sort item is picked, so the first load uses the
     * same order as that item.
     */
    private String mCurrentSortStatus = "1";

    private JudgeListAdapter mAdapter = null;

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.service_complain));
        initSortMenu();
    }

    private void initSortMenu() {


        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mSortMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);

        // The three animations are loaded once and shared by both menus; show and hide call
        // clearAnimation before startAnimation so a running one is restarted.
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this,
                R.anim.dropdown_mask_out);
        init();
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }


    void init() {
        // Unchecks both buttons and hides both menus and the mask before any data is attached, so
        // the screen opens with no menu showing.
        reset();
        // Sort items get ids 0 and 1 and use their label as the value; onItemSelected matches on
        // the label string, not on the id.
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);

        for (int i = 0; i < filterItemsStr.length; i++) {
            FilterItemBean bean = new FilterItemBean(filterItemsStr[i], i,
                    filterItemsStr[i]);
            mFilterItem.add(bean);
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // Fires after hide fades the mask out; if show opened another menu during the fade,
            // mCurrDropdownList is non-null and the reset is skipped, otherwise it would hide the
            // menu that was just opened.
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null)
                    reset();
            }
        });

    }


    void reset() {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }


    @Override
    protected void initData() {
        super.initData();
        // The first load uses mCurrentPage with no score filter and sort flag "1".
        requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Page requests from the base class carry the current filter and sort, so loading more
        // keeps the same query as the first page.
        requestNurseCommonList(page, mCurrentStatus, mCurrentSortStatus);
    }

    @Override
    protected BaseRecyclerAdapter<NurseCommentListBean.DataBean.NcareServCommentListBean> getRecyclerAdapter() {
        // The adapter is kept in a field so onItemClick can read the bean at the clicked position.
        mAdapter = new JudgeListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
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
    public void onItemClick(int position, long id) {
        // Opens the detail screen for the clicked row, identified by its comment code.
        UIHelper.ToJudgeDetailActivity(JudgeListActivity.this, mAdapter.getItem(position).getNcareServCommentCode());
    }

    @Override
    public void hide() {
        // Only animates when a menu is open, and the field is cleared either way; the views are
        // not set GONE here, because the mask-out listener's reset does that once the fade ends.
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
    public void show(DropdownListView list) {
        // Opening a menu while another is open closes the old one at once (GONE and button
        // unchecked) instead of going through the mask-out path, so only one list is ever visible.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = list;
        mMaskView.clearAnimation();
        // The mask is made visible so that a tap outside the list reaches its click listener and
        // calls hide.
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        // The list's own hide request takes the same path as a tap on the mask.
        hide();
    }

    @Override
    public void onItemSelected(FilterListView list, String item) {
        // The two lists are told apart by identity against each dropdown's mContainer, and items
        // are matched by label; a label that matches no branch sends no request.
        if (list == mSortMenu.mContainer) {
            if (item.equals(sortItems[0])) {
                // Picking the first sort item sends sortFlg "1", and picking the second sends "0".
                mCurrentSortStatus = "1";
                // The page goes back to defaultPage so the new query starts from its first page
                // instead of continuing the old paging.
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            } else if (item.equals(sortItems[1])) {
                mCurrentSortStatus = "0";
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }

        } else if (list == mFilterMenu.mContainer) {

            // Position 0 clears the filter; position 1 sends "5" and each later position one
            // lower, so position 4 sends "2".
            if (item.equals(filterItemsStr[0])) {
                mCurrentStatus = "";
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            } else if (item.equals(filterItemsStr[1])) {
                mCurrentStatus = "5";
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            } else if (item.equals(filterItemsStr[2])) {
                mCurrentStatus = "4";
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            } else if (item.equals(filterItemsStr[3])) {
                mCurrentStatus = "3";
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            } else if (item.equals(filterItemsStr[4])) {
                mCurrentStatus = "2";
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            } else if (item.equals(filterItemsStr[5])) {
                mCurrentStatus = "1";
                mCurrentPage = defaultPage;
                requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }

        }
    }


    /**
     * Builds the body from the stored subsyCode, the sort flag and the page as a string; for
     * example, page 2 with default state gives sortFlg "1", pagingNum "2" and no filterScore key.
     */
    private void requestNurseCommonList(final int pager, String searchStatus, String sortStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("sortFlg", sortStatus);
        map.put("pagingNum", String.valueOf(pager));
        if (!TextUtils.isEmpty(searchStatus)) {
            map.put("filterScore", searchStatus);
        }
        HttpManager.getApiStoresSingleton().getNcareServCommentList(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseCommentListBean>(this) {
                    @Override
                    public void onSuccess(NurseCommentListBean info) {
                        // The page number is passed along so updateAdapterData knows which page
                        // the returned rows belong to.
                        fillDataAfterRequest(info, pager);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        JudgeListActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        JudgeListActivity.this.onComplete();
                    }
                });
    }

    private void fillDataAfterRequest(NurseCommentListBean info, final int pager) {
        // A response with no data object returns early and leaves the adapter untouched.
        if (info == null || info.getData() == null) {
            return;
        }
        List<NurseCommentListBean.DataBean.NcareServCommentListBean> mList = info.getData().getNcareServCommentList();
        // The flag is true only for a non-null, non-empty list; a null list is still passed
        // through, with false.
        updateAdapterData(mList != null && mList.size() > 0, pager, mList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_judge_list;
    }

    /**
     * onReset, onDone and onClick are required by the implemented interfaces and do nothing on
     * this screen.
     */
    @Override
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onClick(View v) {

    }

}
