/*
 * Shows a paged, pull-to-refresh list of postpartum repair customers fetched from the server,
 * narrowed by a search keyword, a customer intent filter and an update-time sort order. The
 * keyword, intent code and sort flag, plus the base class's page number, are passed to
 * requestCustList on every query. Changing any one of them reruns the query with the others kept:
 * typing in the search box, picking a sort or filter item, returning from another screen, or an
 * order verification. Two dropdown menus share one mask view, and mCurrDropdownList records which
 * menu is open so show and hide can swap or close it with animations.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.PostpartumRepairCustomerListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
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
 * @Description: 整复客户列表
 */

public class PostpartumRepairCustomerListActivity extends BaseRefreshActivity<PostpartumRepairCustomerBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner {

    @BindView(R.id.edit_title_search)
    EditText mEtSearch;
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
     * dropdown_in plays when a menu opens and dropdown_out when it closes; dropdown_mask_out fades
     * the mask, and its end listener set in init finishes a close by calling reset.
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    /**
     * filterItemsStr and filterItemsCode are parallel arrays: the label at index i appears in the
     * filter menu, and the code at the same index is sent as custIntentcode. The first label maps
     * to the same empty value that mCurrentStatus starts with.
     */
    private final String[] filterItemsStr = { "全部", "意向强烈", "意向一般", "意向微弱", "无意向" };
    private final String[] filterItemsCode = { "", "00060001", "00060002","00060003","00060004" };
    private final String[] menuStrs = { "排序", "筛选" };
    private final String[] sortItems = { "按时间倒序", "按时间正序" };

    /**
     * The menu that is open now, or null when none is; show sets it, hide clears it, and the mask
     * animation end listener resets the menu UI only while it is null.
     */
    private DropdownListView mCurrDropdownList; // 当前筛选下拉列表框

    private List<FilterItemBean> mSortItem = new ArrayList<FilterItemBean>();
    private List<FilterItemBean> mFilterItem = new ArrayList<FilterItemBean>();
    private String mCurrentStatus = "";
    /**
     * Starts at "1", the value onItemSelected assigns for the first sort item; the second sort
     * item sets "0".
     */
    private String mCurrentSortStatus = "1";

    private PostpartumRepairCustomerListAdapter mAdapter = null;
    private String mKeyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_postpartum_repair_customer_list;
    }

    @Override
    protected BaseRecyclerAdapter<PostpartumRepairCustomerBean> getRecyclerAdapter() {
        mAdapter = new PostpartumRepairCustomerListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        // The activity registers itself as the adapter's order listener, so
        // notifyOrderVerifySuccessed reloads the current page.
        mAdapter.setOnOrderListener(this);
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
    protected void initViews() {
        super.initViews();

        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_create);

        mBtnSort = (FilterButton) this.findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) this.findViewById(R.id.btn_filter);
        mMaskView = this.findViewById(R.id.mask);
        mSortMenu = (DropdownListView) this.findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) this.findViewById(R.id.drop_filter_view);

        // 动画
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        init();

        // Tapping the dimmed mask closes whichever menu is open.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change, including every single keystroke, resets to page 0 and queries
                // again with the current sort and intent filter.
                mKeyword = s.toString();
                mCurrentPage = 0;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that has no Intent is ignored, even when its resultCode would otherwise match.
        if (data == null) {
            return;
        }
        // Only these two result codes trigger a reload, and the reload keeps the current page and
        // criteria.
        if (resultCode == KEY_DISPATCH_FINISH || resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
        }
    }

    /**
     * 重置下拉菜单状态
     */
    void reset() {
        // Returns both buttons, both menus and the mask to the closed state, and stops any
        // animation still running on those views.
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * 初始化控件
     */
    void init() {
        reset();
        // onItemSelected matches the selected string against sortItems, so these entries and the
        // array must stay in step.
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);

        // One entry per intent label, with the label's index as its id; onItemSelected maps a
        // label back to its code by position in filterItemsStr.
        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If show opened another menu while the mask was fading, mCurrDropdownList is set
                // again, and skipping reset keeps that new menu visible.
                if (mCurrDropdownList == null) {
                    reset();
                }
            }
        });
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // The base class supplies the page for refresh or load-more, and the stored criteria are
        // reused with it.
        requestCustList(page, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    @Override
    protected void initData() {
        super.initData();
        requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    @Override
    public void onDone() {

    }

    /**
     * 获取潜客列表
     */
    private void requestCustList(final int page, String sortFlag, String intentCode, String keyword) {
        // The spinner starts before the request; error and failure stop it through
        // refreshOnComplete, and success hands the rows to updateAdapterData.
        mRefreshLayout.setRefreshing(true);

        // Request body: branch code from preferences, keyword, page number, intent code and sort
        // flag.
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("queryKeyword", keyword);
        map.put("pagingNum", page);
        map.put("custIntentcode", intentCode);
        map.put("updTimeSortFlg", sortFlag);
        HttpManager.getApiStoresSingleton().getRecvyUserList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<List<PostpartumRepairCustomerBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> result) {
                        // An empty list, for example from a search that matches no customers,
                        // gives hasData false; updateAdapterData also receives the page number
                        // with the rows.
                        boolean hasData = result.getData().size() > 0;
                        updateAdapterData(hasData, page, result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumRepairCustomerBean>> result) {
                        refreshOnComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        refreshOnComplete();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReset() {

    }

    @OnClick(R.id.iv_right)
    @Override
    public void onClick(View view) {
        // Only iv_right is wired to this handler through the @OnClick binding.
        switch (view.getId()) {
            case R.id.iv_right:
                UIHelper.ToNewPostpartumRepairCustomerActivity(this);
                break;
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        // The row position indexes the adapter's items, and that customer's external user code is
        // passed to the detail screen.
        UIHelper.ToPostpartumRepairCustomerDetailActivity(this, mAdapter.getItem(position).getExterUserCode());
    }

    @Override
    public void hide() {
        // Plays the closing animations and unchecks the menu's button. The views are set to GONE
        // later, by reset, when the mask animation ends. With no menu open, this only clears the
        // field.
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
    public void show(DropdownListView dropdownListView) {
        // The mask stays up while menus are swapped, so no mask-end reset will follow. The
        // previous menu is therefore set to GONE right away instead of waiting.
        if (mCurrDropdownList != null) {
            // 显示一个打开菜单时，隐藏其它打开菜单
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);

        }

        mCurrDropdownList = dropdownListView;

        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        hide();
    }

    @Override
    public void onItemSelected(FilterListView listView, String item) {
        // The source list is identified by reference against each menu's container.
        if (listView == mSortMenu.mContainer) {
            if (item.equals(sortItems[0])) {// 按时间倒序
                mCurrentSortStatus = "1";
                // Each selection returns to defaultPage and keeps the other criteria; choosing the
                // second sort label sets "0" and reloads the first page with the same keyword and
                // intent code.
                mCurrentPage = defaultPage;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            } else if (item.equals(sortItems[1])) {// 按时间正序
                mCurrentSortStatus = "0";
                mCurrentPage = defaultPage;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            }

        } else if (listView == mFilterMenu.mContainer) {// 状态
            // A label that matches none of the entries changes nothing and sends no request.
            if (item.equals(filterItemsStr[0])) {
                mCurrentStatus = filterItemsCode[0];
                mCurrentPage = defaultPage;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            } else if (item.equals(filterItemsStr[1])) {
                mCurrentStatus = filterItemsCode[1];
                mCurrentPage = defaultPage;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            } else if (item.equals(filterItemsStr[2])) {
                mCurrentStatus = filterItemsCode[2];
                mCurrentPage = defaultPage;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            } else if (item.equals(filterItemsStr[3])) {
                mCurrentStatus = filterItemsCode[3];
                mCurrentPage = defaultPage;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            } else if (item.equals(filterItemsStr[4])) {
                mCurrentStatus = filterItemsCode[4];
                mCurrentPage = defaultPage;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            }
        }
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // A verified order reloads the current page with the current criteria.
        requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }
}
