/*
 * Shows a paged list of the logged-in user's service requests and lets the user narrow it with two
 * dropdown menus: one picks the sort direction and one picks a status filter. Every load goes
 * through requestServReqList, which posts the page, the status code and the sort flag, then hands
 * the result to updateAdapterData. A menu selection changes mCurrentStatus or mCurrentSortStatus
 * and resets to defaultPage. Later page loads, and reloads when a started screen returns, reuse
 * the last chosen filter and sort. One dropdown is open at a time, tracked in mCurrDropdownList,
 * with a mask view behind it that closes the menu when tapped.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ServiceReqListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceListBean;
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
 * Passes itself as both listeners to each menu in init, so every open, close and selection event
 * from either menu arrives at this one object.
 */
public class ServiceReqListActivity extends BaseRefreshActivity<ServiceListBean.DataBean>
        implements DropdownListView.DropdownListener, FilterListView.FilterListener{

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
     * All three are loaded in initSortMenu. dropdown_in and dropdown_out play on a menu as it
     * opens and closes. dropdown_mask_out plays on the mask while closing, and its end listener,
     * set in init, decides whether to reset.
     */
    private Animation dropdown_in;
    private Animation dropdown_out;
    private Animation dropdown_mask_out;


    /**
     * Position i becomes the FilterItemBean index i in init and is matched by text in
     * onItemSelected; position 0 maps to an empty status code, the others to fixed status codes.
     */
    private final String[] filterItemsStr = new String[]{"全部","已创建","已分配","已处理","已评价"};
    private final String[] menuStrs = new String[]{"排序", "筛选"};
    /**
     * Position 0 maps to sort flag "0" and position 1 to "1". Labels are compared with equals, so
     * editing this text changes both what the menu shows and what onItemSelected matches.
     */
    private final String[] sortItems = new String[]{"按时间倒序", "按时间正序"};

    /**
     * The open menu, or null when none is open. show and hide keep it in sync, and the mask
     * animation listener treats null as "everything closed".
     */
    private DropdownListView mCurrDropdownList;
    private ServiceReqListAdapter mAdapter = null;

    private ServiceListBean mReqData = null;

    private List<FilterItemBean> mSortItem = new ArrayList<FilterItemBean>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    /**
     * Sent with every request. An empty status means no status filter, and "0" matches the first
     * sort item, so the initial state equals choosing the first entry of each menu.
     */
    private String mCurrentStatus = "";
    private String mCurrentSortStatus = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicereq_list;
    }



    @Override
    protected void initViews(){
        super.initViews();

        mIvBack.setVisibility(View.VISIBLE);

        mIvRight.setVisibility(View.VISIBLE);

        mTvTitle.setText(getString(R.string.service_request));


        initSortMenu();
    }


    private void initSortMenu(){
        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);

        mSortMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);

        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this,
                R.anim.dropdown_mask_out);

        // init must run after the animations are loaded, because it attaches the end listener to
        // dropdown_mask_out.
        init();
        // 蒙板
        mMaskView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hide();
            }
        });
    }
    // 初始化
    void reset() {
        // Puts everything in the fully closed state: both buttons unchecked, both menus and the
        // mask gone, and any running animation on them cancelled.
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    void init() {
        reset();
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));

        mSortMenu.initData(mSortItem, mBtnSort, this, this,menuStrs,sortItems);

        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);


        // When the mask's closing animation ends, reset runs only if no menu is open. If show
        // opened another menu meanwhile, mCurrDropdownList is non-null and that menu stays
        // visible.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }
            public void onAnimationRepeat(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null) {
                    reset();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses defaultPage with the initial empty status and sort "0".
        requestServReqList(defaultPage, mCurrentStatus,mCurrentSortStatus);

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void requestData(int pageIndex) {
        super.requestData(pageIndex);

        requestServReqList(pageIndex, mCurrentStatus,mCurrentSortStatus);
    }

    @Override
    protected BaseRecyclerAdapter<ServiceListBean.DataBean> getRecyclerAdapter() {
        // Stored in a field because onItemClick reads the tapped item back from it.
        mAdapter = new ServiceReqListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    public void onItemClick(int position, long id) {
        // The null check skips positions that have no item. Otherwise the detail screen gets the
        // request code, its read flag and the string "0".
        ServiceListBean.DataBean dataBean = mAdapter.getItem(position);
        if (dataBean != null) {
            UIHelper.ToServiceReqDetailActivity(this, dataBean.getCsServReqCode(),
                    dataBean.getTaskReadFlg(), String.valueOf(0));
        }

    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current page with the current filter and sort when a started screen returns
        // result code KEY_SERVICE_TODO_FINISH.
        if (resultCode == KEY_SERVICE_TODO_FINISH) {
            requestServReqList(mCurrentPage, mCurrentStatus,mCurrentSortStatus);
        }
    }

    @Override
    public void hide() {
        // Animates only when a menu is open. The menu is not set to GONE here; reset does that
        // once dropdown_mask_out ends.
        if(mCurrDropdownList != null){
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);

            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }

        // Cleared unconditionally and before the mask animation finishes, which is what lets the
        // mask listener see null and call reset.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView listView) {
        // When switching menus, the previous one is set to GONE at once instead of waiting for
        // reset, and its button is unchecked. The new one then slides in with the mask made
        // visible without animation.
        if(mCurrDropdownList != null){
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = listView;

        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);

        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onHide() {
        hide();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemSelected(FilterListView listView,String item) {

        // Which menu fired is decided by identity against each menu's container, then the label is
        // matched by text. Each match resets to defaultPage before reloading. For example,
        // choosing filterItemsStr[2] sets status "00150002" and requests defaultPage with the
        // current sort flag.
        if(listView == mSortMenu.mContainer){

            if(item.equals(sortItems[0])){
                // 创建时间 倒序
                mCurrentSortStatus = "0";
                mCurrentPage = defaultPage;
                requestServReqList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }else if(item.equals(sortItems[1])){
                // 创建时间 正序
                mCurrentSortStatus = "1";
                mCurrentPage = defaultPage;
                requestServReqList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }
         }else if(listView == mFilterMenu.mContainer){

            if(item.equals(filterItemsStr[0])){
                // Position 0 clears the status, so the request carries an empty
                // filterServReqStatusCode.
                mCurrentStatus = "";
                mCurrentPage = defaultPage;
                requestServReqList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }else if(item.equals(filterItemsStr[1])){
                mCurrentStatus = "00150001";
                mCurrentPage = defaultPage;
                requestServReqList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }else if(item.equals(filterItemsStr[2])){
                mCurrentStatus = "00150002";
                mCurrentPage = defaultPage;
                requestServReqList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }else if(item.equals(filterItemsStr[3])){
                mCurrentStatus = "00150003";
                mCurrentPage = defaultPage;
                requestServReqList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }else if(item.equals(filterItemsStr[4])){
                mCurrentStatus = "00150004";
                mCurrentPage = defaultPage;
                requestServReqList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
            }
        }
    }


    /**
     * page is final because the callbacks capture it and pass it to updateAdapterData together
     * with the list.
     */
    private void requestServReqList(final int page, String statusCode, String sortFlg) {

        // Shows the refresh indicator; onError, onFail and onFinish each call onComplete.
        mRefreshLayout.setRefreshing(true);


        Map<String, Object> params = new HashMap<>();
        params.put("interUserCode", MySPUtils.getLoginUserCode());
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("filterServReqStatusCode", statusCode);
        // The keyword is always sent empty from this screen.
        params.put("queryKeyword", "");
        params.put("sortFlg", sortFlg);//默认按时间倒序排列
        params.put("pagingNum", page);

        HttpManager.getApiStoresSingleton()
                .getServReqList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<ServiceListBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<ServiceListBean>(this) {
                    @Override
                    public void onSuccess(ServiceListBean result) {
                        mReqData = result;
                        // dataValid is false for a null body, a null list or an empty list.
                        // updateAdapterData receives the flag alongside the page and the list.
                        boolean dataValid = mReqData != null && mReqData.getData() != null && mReqData.getData().size() > 0;

                        updateAdapterData(dataValid, page, mReqData.getData());

                    }
                    @Override
                    public void onError(ServiceListBean result) {
                        ServiceReqListActivity.this.onComplete();
                    }
                    @Override
                    public void onFail(Throwable e) {
                        ServiceReqListActivity.this.onComplete();
                    }


                    @Override
                    public void onFinish() {
                        ServiceReqListActivity.this.onComplete();
                    }
                });

    }



}
