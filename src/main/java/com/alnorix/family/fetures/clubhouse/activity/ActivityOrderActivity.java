/*
 * Shows a paged, pull-to-refresh list of activity reservations, narrowed by a dropdown filter menu
 * and a search box. Every load goes through requestActivResvList, which posts the branch and user
 * codes, the keyword, two filter codes and the page number, then passes the result to the
 * inherited updateAdapterData. The fields mCurrentTypeStatus, mCurrentLifeStatus and mKeyword hold
 * the current query, so refresh, load-more and retry repeat it. show opens the dropdown and its
 * mask, and hide closes them. The mask's exit animation completes the teardown through reset.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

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
import com.alnorix.family.fetures.clubhouse.adapter.ActivityOrderAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvListBean;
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
 * 活动预约列表
 */
public class ActivityOrderActivity extends BaseRefreshActivity<ActivResvListBean.DataBean> implements
    DropdownListView.DropdownListener, FilterListView.FilterListener {

    /**
     * Loaded in initSortMenu. dropdown_in and dropdown_out play on the open list, and
     * dropdown_mask_out plays on the mask.
     */
    Animation dropdown_in;
    Animation dropdown_mask_out;
    Animation dropdown_out;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    /**
     * Menu labels. Each label's position here picks its branch in onItemSelected, and the same
     * array is passed to the dropdown.
     */
    private final String[] filterItemsStr = { "全部", "课程", "活动", "报名中", "已结束" };
    private final String[] menuStrs = { "筛选" };
    private List<FilterItemBean> mFilterItem = new ArrayList<FilterItemBean>();
    /**
     * The dropdown that is open now, or null when none is. hide, show and the mask animation
     * listener all test it.
     */
    private DropdownListView mCurrDropdownList;
    /**
     * An empty string means no filter. The first menu item clears both this field and
     * mCurrentLifeStatus.
     */
    private String mCurrentTypeStatus = ""; // 活动类型过滤
    private String mCurrentLifeStatus = ""; // 活动状态过滤
    private ActivityOrderAdapter mAdapter = null;  // 活动订单Adapter
    private String mKeyword = "";  // 搜索框的输入结果

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_activity;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<ActivResvListBean.DataBean> getRecyclerAdapter() {
        // Kept in mAdapter so that onItemClick can read the data of the clicked row.
        mAdapter = new ActivityOrderAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.service_act_enter));
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 搜索框文本变化之后
                mKeyword = editable.toString(); // 更新搜索关键字

                // Any change to the search text restarts at page 0 and reloads with the current
                // filters, so each edit sends a request.
                mCurrentPage = 0;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
            }
        });

        initSortMenu();
    }

    private void initSortMenu() {
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // init attaches its listener to dropdown_mask_out, so the animations must be loaded above
        // this call.
        init();
        // A tap on the dimmed mask closes the open dropdown.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView) {
                ActivityOrderActivity.this.hide();
            }
        });
    }

    /**
     * Returns the filter UI to its closed state: the button is unchecked, the menu and mask are
     * gone, and any leftover animations are cleared.
     */
    void reset() {
        mBtnFliter.setChecked(false);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    void init() {
        this.reset();
        // 筛选菜单项
        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        // The same activity object is passed twice, together with the items, the button and both
        // label arrays.
        mFilterMenu.initData(mFilterItem, mBtnFliter, ActivityOrderActivity.this, this, menuStrs, filterItemsStr);
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            // The menu and mask are hidden only after the mask's exit animation ends, and only if
            // no dropdown was opened in the meantime. If show sets mCurrDropdownList first, this
            // reset is skipped.
            public void onAnimationEnd(Animation paramAnimation) {
                if (mCurrDropdownList == null)
                    reset();
            }

            public void onAnimationRepeat(Animation paramAnimation) {
            }

            public void onAnimationStart(Animation paramAnimation) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void hide() {
        // Only the exit animations are started here, and visibility is left alone. The
        // dropdown_mask_out listener in init calls reset once the animation ends.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        // Cleared even when nothing was open, so the mask listener's null check passes and reset
        // can run.
        mCurrDropdownList = null;
    }

    /**
     * 1、界面初始化完成调用请求数据
     */
    @Override
    protected void initData() {
        super.initData();
        // The first load sends an empty keyword and whatever value mCurrentPage starts with.
        requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, ""); // 第一次请求搜索结果，全部， 不筛选，不搜索关键字
    }

    /**
     * 2、下拉和加载更多view调用请求数据
     *
     * @param page
     */
    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Uses the page the base class asks for and keeps the current filters and keyword.
        requestActivResvList(page, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
    }

    /**
     * 3、请求错误界面重试按钮调用请求数据
     */
    @Override
    protected void requestRetry() {
        super.requestRetry();
        // Repeats the request for the page stored in mCurrentPage, with the filters unchanged.
        requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
    }

    @Override
    public void show(DropdownListView dropdownList) {
        // When the user switches from one open dropdown to another, the old one is hidden at once.
        // The mask stays shown the whole time.
        if (mCurrDropdownList != null) {
            // 切换下拉列表
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        // The mask is made visible before the list animates in, so a tap outside the list reaches
        // the mask's click listener.
        mCurrDropdownList = dropdownList;
        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        this.hide();
    }

    @Override
    public void onItemSelected(FilterListView listView, String item) {
        // Only selections from this activity's own filter list are handled, and any other list is
        // ignored.
        if (listView == mFilterMenu.mContainer) {
            if (item.equals(filterItemsStr[0])) { // 全部
                // The first item clears both filters. Each other item sets only one of the two, so
                // a type filter and a status filter combine. For example, picking the second item
                // and then the fourth sends filterActivCateCode 00210002 and filterActivStatusCode
                // 00350001.
                mCurrentTypeStatus = "";
                mCurrentLifeStatus = "";
                mCurrentPage = defaultPage;
                // Selection requests send mKeyword, as requestData and requestRetry do.
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);

            } else if (item.equals(filterItemsStr[1])) { // 课程
                mCurrentTypeStatus = "00210002";
                // Every selection restarts paging at defaultPage.
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);

            } else if (item.equals(filterItemsStr[2])) { // 活动
                mCurrentTypeStatus = "00210001";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);

            } else if (item.equals(filterItemsStr[3])) { // 报名中
                // The two status items overwrite each other, as the two type items do. The type
                // filter is kept.
                mCurrentLifeStatus = "00350001";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);

            } else if (item.equals(filterItemsStr[4])) { // 已结束
                mCurrentLifeStatus = "00350002";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);

            }
        }
    }

    //请求活动预约列表数据
    private void requestActivResvList(final int page, String currentTypeStatus, String currentLifeStatus, String queryKeyword) {
        // The refresh spinner shows for every request, including the first load and each keyword
        // change.
        mRefreshLayout.setRefreshing(true);//显示刷新进度

        // The branch and login user codes come from MySPUtils, and the rest comes from the
        // arguments. Empty strings are sent as they are when no filter or keyword is set.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("subsyCode", MySPUtils.getSubsyCode());    // 分公司编号
        map.put("interUserCode", MySPUtils.getLoginUserCode());   // 员工编号
        map.put("queryKeyword", queryKeyword);   // 查询关键字
        map.put("filterActivCateCode", currentTypeStatus); //活动类型过滤
        map.put("filterActivStatusCode",currentLifeStatus);// 活动报名状态过滤
        map.put("pagingNum", page);   // 页码
        HttpManager.getApiStoresSingleton().getActivResvList(CommonUtils.map2RequestBody(map))
            .as(RxFlowFactory.buildNormalConverter(this))
            .subscribe(new RxCallBack<ActivResvListBean>(this, false) {
                @Override
                public void onSuccess(ActivResvListBean bean) {
                    // A null bean or a null data list leaves the adapter untouched.
                    if (bean == null || bean.getData() == null)
                        return;

                    List<ActivResvListBean.DataBean> list = bean.getData(); // 返回的活动数据列表
                    // hasData is false for an empty page. updateAdapterData receives that flag
                    // together with the requested page.
                    boolean hasData = list.size() > 0 ? true : false;
                    updateAdapterData(hasData, page, list);
                }

                //请求onFail回调方法被调用，对界面显示做相应的操作
                @Override
                public void onFail(Throwable e) {
                    super.onFail(e);
                    // A failure ends the refresh state through onComplete.
                    ActivityOrderActivity.this.onComplete();
                }

                //请求onFinish回调方法被调用，对界面显示做相应的操作
                @Override
                public void onFinish() {
                    super.onFinish();
                    // onComplete is also called when the request finishes.
                    ActivityOrderActivity.this.onComplete();
                }
            });
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // Adds a vertical RVItemDecoration after any decorations the base class adds.
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // position indexes the adapter's data. The row's activity code and name are handed to
        // UIHelper to open the next screen.
        ActivResvListBean.DataBean item = mAdapter.getItem(position); // 当前点击条目的数据对象
        UIHelper.ToActivityOrderUserListActivity(this, item.getActivCode(), item.getActivName());
    }
}
