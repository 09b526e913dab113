/*
 * Shows a paged list of sales orders that can be sorted, filtered and searched. Every change to
 * the sort order, the filter popup or the search text calls fresh, which starts a base-class
 * refresh. The base class then calls requestData with a page number, and requestOrderList sends
 * the page, sort flag, keyword and filter codes to getSalesOrderList before passing the result to
 * updateAdapterData. The open sort dropdown is tracked in mCurrDropdownList and shown or hidden
 * with animations. The mask animation's end listener calls reset, which is what finally sets the
 * menu and mask to GONE.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.filter.FilterOrderPopupWindow;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.OrderListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OrderListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约列表
 */
public class OrderListActivity extends BaseRefreshActivity<OrderListBean.DataBean> implements
        DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner  {

    /**
     * The sort labels double as match keys, because onItemSelected compares the selected text with
     * sortItems.
     */
    private final String[] menuStrs = {"排序", "筛选"};
    private final String[] sortItems = {"按时间倒序", "按时间正序"};

    @BindView(R.id.btn_sort)
    FilterButton  mBtnSort;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.mask)
    View mMaskView;

    /**
     * dropdown_mask_out carries the end listener set in init, and that listener does the final
     * hiding.
     */
    Animation dropdown_in, dropdown_out, dropdown_mask_out;

    /**
     * This is null when no dropdown is open. show, hide, onClick and the mask animation callback
     * all test it.
     */
    private DropdownListView mCurrDropdownList;//当前展开的菜单UI
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * filterData holds the shop, saler and order status lists that requestOrderList turns into
     * request codes.
     */
    private FilterOrderPopupWindow filter;

    private FilterOrderPopupWindow.OrderFilterData filterData;

    //排序
    private List<FilterItemBean> mSortItem = new ArrayList<>();//排序下拉列表资源(key ~ 排序项)
    /**
     * This value is sent as sortTypeUpdTime. "1" is the default and is paired with the first sort
     * label.
     */
    private String mCurrentSortStatus = "1";//当前排序项 1:按时间倒序，0:按时间正序

    //adapter
    private OrderListAdapter mAdapter = null;

    /**
     * The empty string is sent as the keyword until the search text changes.
     */
    private String mKeyword = "";

    @Override
    protected BaseRecyclerAdapter<OrderListBean.DataBean> getRecyclerAdapter() {
        // Registering this activity as the order listener lets notifyOrderVerifySuccessed reload
        // the list.
        mAdapter = new OrderListAdapter(this , BaseRecyclerAdapter.ONLY_FOOTER);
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
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }


    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_create);


        // requestOrderList dereferences filterData, so the filter data has to be built before any
        // request.
        buildFilterData();
        //动画初始化
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        init();

        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        // Every edit to the search text triggers a full refresh, so typing "abc" starts three
        // refreshes.
        editTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mKeyword = editable.toString();
                fresh();
            }
        });

    }

    private void buildFilterData() {
        filter = new FilterOrderPopupWindow(this, tvFilter);

        // Only the saler and shop lists are set here, yet requestOrderList also reads
        // getOrderStatusList from this object.
        filterData = new FilterOrderPopupWindow.OrderFilterData();

        filterData.setSalerList(CommonCheckData.buildSalerList());
        filterData.setShopList(CommonCheckData.buildSubsyList());

        filter.setFilterData(filterData);


        // dialogListener is assigned by a field initializer during construction, so it is already
        // non-null when this runs.
        filter.setListener(dialogListener);
    }


    /**
     * 筛选回调
     */
    private FilterOrderPopupWindow.DialogListener dialogListener = new FilterOrderPopupWindow.DialogListener() {
        @Override
        public void sure() {

            // Confirming the popup refreshes the list with the current filterData selections.
            // reset does nothing.
            fresh();
        }

        @Override
        public void reset() {

        }
    };


    void init() {
        // reset runs first so the sort menu and mask start hidden.
        reset();

        //排序
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);


        //切换动画回调
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The reset is skipped if show opened a menu while the closing animation ran, so a
                // newly opened menu stays visible.
                if (mCurrDropdownList == null) {
                    reset();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        fresh();
    }


    @Override
    protected void requestData(int page) {
        // The base class handles its own paging state before the order request is sent for that
        // page.
        super.requestData(page);
        requestOrderList(page, mCurrentSortStatus, mKeyword);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored even when its code is KEY_DISPATCH_FINISH or
        // KEY_FINISH_BACK_TO_UPDATE.
        if (null == data) {
            return;
        }

        // Both result codes reload only the current page instead of starting a full refresh.
        if(resultCode == KEY_DISPATCH_FINISH || resultCode == KEY_FINISH_BACK_TO_UPDATE){
            requestOrderList(mCurrentPage, mCurrentSortStatus, mKeyword);
        }

    }

    @OnClick({R.id.rl_filter, R.id.iv_right})
    @Override
    public void onClick(View v) {
        int ids = v.getId();

        if(ids == R.id.iv_right){
            UIHelper.ToNewOrderActivity(this);
        }

        if (ids == R.id.rl_filter) {
            // While a sort dropdown is open, tapping the filter area closes it instead of opening
            // the popup.
            if (mCurrDropdownList != null) {
                hide();
            } else {
                filter.showAsDropDown(v);
            }
        }

    }

    @Override
    public void onItemClick(int position, long id) {
        // The order code of the tapped row is what opens the detail screen.
        UIHelper.ToOrderDetailActivity(this , mAdapter.getItem(position).getOrderCode());

    }

    /**
     * 重置
     */
    void reset() {
        // Unlike hide, this takes effect at once. clearAnimation stops any running animation
        // before the views go GONE.
        mBtnSort.setChecked(false);

        mSortMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mSortMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    private void fresh() {
        // The refresh indicator is turned on first, then the base refresh logic is started.
        mRefreshLayout.setRefreshing(true);
        onRefreshing();

    }

    private void requestOrderList(int page, String sortStatus,
                                  String keyword) {

        Map<String, Object> params = new HashMap<>();
        // getCode turns each list's selection into a code, so the shop, order status and saler
        // filters all travel as codes.
        params.put("subsyCode", CommonCheckData.getCode(filterData.getShopList()));

        params.put("sortTypeUpdTime", sortStatus);
        params.put("pagingNum", page);
        params.put("keyword", keyword);
        params.put("orderStatusCode", CommonCheckData.getCode(filterData.getOrderStatusList()));
        params.put("belongInterUserCode", CommonCheckData.getCode(filterData.getSalerList()));

        HttpManager.getApiStoresSingleton()
                .getSalesOrderList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<OrderListBean>(this, false) {
                    @Override
                    public void onSuccess(OrderListBean bean) {
                        // A null body or null data list returns without touching the adapter.
                        if (null == bean || null == bean.getData()) {
                            return;
                        }
                        List<OrderListBean.DataBean> dataList = bean.getData();
                        // An empty list is still passed on, with hasData set to false.
                        boolean hasData = dataList.size() > 0;

                        updateAdapterData(hasData, page, dataList);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // onComplete is called from both the failure path and the finish path.
                        OrderListActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        OrderListActivity.this.onComplete();
                    }
                });
    }

    @Override
    public void onHide() {
        hide();
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onItemSelected(FilterListView listView, String item) {
        // Only selections from the sort menu are handled, and text matching neither label leaves
        // the sort unchanged.
        if (listView == mSortMenu.mContainer) {
            if (item.equals(sortItems[0])) {
                mCurrentSortStatus = "1";
                fresh();
            } else if (item.equals(sortItems[1])) {
                mCurrentSortStatus = "0";
                fresh();
            }
        }
    }

    @Override
    public void hide() {
        // This only starts the closing animations and unchecks the button. The GONE state comes
        // later, from reset in the mask animation's end listener.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);//开启动画
            mCurrDropdownList.mContainer. mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);//开启动画
        }
        // The field is cleared even when nothing was open, and that lets the pending mask callback
        // call reset.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView view) {
        // When switching from one open menu to another, the previous one is hidden at once instead
        // of waiting for its animation.
        if(mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);//开启动画
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = view;
        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);


        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);//开启动画
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // A verified order reloads only the page currently loaded.
        requestOrderList(mCurrentPage, mCurrentSortStatus, mKeyword);
    }
}
