/*
 * Shows a paged list of the users who reserved one activity, with a dropdown that filters them by
 * participation status and a search field for keywords. The activity code and the title come in as
 * Intent extras. Each load this class starts goes through requestActivResvUserList, which posts
 * the paging number, keyword, status filter and activity code, then hands the result to the base
 * class's updateAdapterData. mCurrentStatus is the shared filter state: picking a menu item sets
 * it and restarts from defaultPage, while refresh, paging, search and the adapter's join callback
 * reuse whatever value it holds. show and hide open and close the dropdown and its mask, and
 * mCurrDropdownList records which list is open.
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
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ActivityOrderUserListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvUserListBean;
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
 * Acts as its own dropdown listener, filter-list listener and join-result listener, so menu events
 * and join results all end in the same request method.
 */
public class ActivityOrderUserListActivity extends BaseRefreshActivity<ActivResvUserListBean.DataBean>
        implements DropdownListView.DropdownListener, FilterListView.FilterListener
        ,ActivityOrderUserListAdapter.JoinResultNotifyListener{

    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;

    @BindView(R.id.mask)
    View mMaskView;

    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    private Animation dropdown_in, dropdown_out, dropdown_mask_out;
    /**
     * Menu labels meaning all, joined and not joined; onItemSelected matches the chosen text
     * against these by index, so reordering them changes which status code each label sends.
     */
    private final String[] filterItemsStr = {"全部", "已参加", "未参加"};
    private final String[] menuStrs = {"筛选"};
    /**
     * Filled from filterItemsStr in init, with each entry using its array index as its value.
     */
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    /**
     * Sent as filterActivResvStatusCode; the empty string means no status filter and is the
     * starting state.
     */
    private String mCurrentStatus = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_activity;
    }

    /**
     * Created in getRecyclerAdapter with the activity code from the Intent; this activity
     * registers itself on it so that joinSuccessed reloads the list.
     */
    private ActivityOrderUserListAdapter mAdapter = null;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<ActivResvUserListBean.DataBean> getRecyclerAdapter() {
        mAdapter = new ActivityOrderUserListAdapter(this,BaseRecyclerAdapter.ONLY_FOOTER,getActivityCode());
        mAdapter.setJoinResultNotifyListener(this);
        return mAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);

        String activityName = getActivityName();
        mTvTitle.setText(activityName);
        initSortMenu();
        initCommonSearchEditText();
    }

    /*初始化下拉菜单*/
    private void initSortMenu() {
        mBtnFliter = (FilterButton)findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mFilterMenu = (DropdownListView)findViewById(R.id.drop_filter_view);

        // The animations are loaded once and reused for every show and hide.
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // Must run after the animations load, because init attaches a listener to
        // dropdown_mask_out.
        init();

        // Tapping the dimmed mask closes the open dropdown.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    /**
     * Puts the filter into its closed state at once, without animation: the button is unchecked,
     * the menu and mask are gone, and any running animation is cancelled.
     */
    void reset(){
        mBtnFliter.setChecked(false);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * Starts from the closed state, builds the menu items and passes them to the dropdown together
     * with the labels and the one menu title.
     */
    void init(){
        reset();
        //set data for the filter menu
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
                // hide only plays the exit animations, so the views are hidden here once the mask
                // fade ends. The null check skips this when show has opened a dropdown again while
                // the fade was still running.
                if (mCurrDropdownList == null) {
                    reset();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses the base class's current page and keyword, with the empty status
        // filter.
        requestActivResvUserList(mCurrentPage,mKeyword);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Paging and pull-to-refresh keep the active status filter; the page number comes from the
        // base class.
        requestActivResvUserList(page,this.mKeyword);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // Adds a divider on top of whatever decoration the base class adds.
        mRecyclerView.addItemDecoration(new RVItemDecoration(ActivityOrderUserListActivity.this, 1));
    }

    @Override
    public void onClick(android.view.View view) {
    }

    @Override
    public void onItemClick(int parent, long position) {

    }

    /**
     * The dropdown that is open, or null when none is; hide, show and the mask animation listener
     * all read it.
     */
    private DropdownListView mCurrDropdownList;

    @Override
    public void hide() {
        // Animates out only when something is open. The views stay visible until the mask
        // animation ends and reset runs.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);

            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        // Cleared even when it is already null, which marks the menu as closed for the mask
        // animation listener.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView v) {
        // A different dropdown that is already open is hidden right away, not after its animation,
        // before the new one opens.
        if (null != mCurrDropdownList) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = v;
        mMaskView.clearAnimation();
        // The mask appears without an entrance animation; clearing it first stops a fade-out still
        // running from hide.
        mMaskView.setVisibility(View.VISIBLE);

        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);

        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        // A close requested by the menu follows the same path as a tap on the mask.
        hide();
    }

    @Override
    public void onItemSelected(FilterListView parent, String item) {
        // Handles selections from this screen's menu only. The label text picks the status code,
        // and each choice restarts from defaultPage with the current keyword; for example, the
        // second label sets "00240002" and reloads the first page. A label that matches none of
        // the three changes nothing and sends no request.
        if (parent== mFilterMenu.mContainer){
                        if (item.equals(filterItemsStr[0])){
                mCurrentStatus = "";
                mCurrentPage = defaultPage;
                requestActivResvUserList(mCurrentPage,mKeyword);
            }
            else if (item.equals(filterItemsStr[1])){
                mCurrentStatus = "00240002";
                mCurrentPage = defaultPage;
                requestActivResvUserList(mCurrentPage,mKeyword);
            }
            else if (item.equals(filterItemsStr[2])){
                mCurrentStatus = "00240001";
                mCurrentPage = defaultPage;
                requestActivResvUserList(mCurrentPage,mKeyword);
            }
        }
    }

    @Override
    protected void requestSearchKeyword(String keyword) {
        super.requestSearchKeyword(keyword);
        // Sends the keyword argument directly, and mCurrentPage as it stands after the base class
        // has handled the search.
        requestActivResvUserList(mCurrentPage,keyword);
    }

    /**
     * Builds the body from the subsystem and login-user codes in MySPUtils, the keyword,
     * mCurrentStatus, the Intent's activity code and the page number, then shows the refresh
     * spinner and sends the request.
     */
    private void requestActivResvUserList(int page,String keyword) {
        mRefreshLayout.setRefreshing(true);
        String activityCode = getActivityCode();

        Map<String ,Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("queryKeyword",keyword);
        map.put("filterActivResvStatusCode",mCurrentStatus);
        map.put("activCode",activityCode);
        map.put("pagingNum",page);


        HttpManager.getApiStoresSingleton().getActivResvUserList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<ActivResvUserListBean>(this, false) {
                    @Override
                    public void onSuccess(ActivResvUserListBean model) {
                        if (model != null&&model.getData()!=null){
                            List<ActivResvUserListBean.DataBean> dataBeans = model.getData();
                            // An empty page counts as no more data: a page with 10 users gives
                            // true, and an empty one gives false.
                            boolean bMoreData = dataBeans.size()>0;
                            updateAdapterData(bMoreData,page,dataBeans);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // onFail and onFinish both call onComplete, so the list leaves its loading
                        // state whichever of the two callbacks ends the request.
                        ActivityOrderUserListActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ActivityOrderUserListActivity.this.onComplete();
                    }
                });

    }

    @Override
    public void onDone() {
    }

    @Override
    public void onReset() {
    }

    private String getActivityCode(){
        // Null when the launching Intent has no such extra; that null is then sent as activCode.
        return  getIntent().getStringExtra("key.activity.code");
    }

    private String getActivityName(){
        return  getIntent().getStringExtra("key.activity.name");
    }

    @Override
    public void joinSuccessed() {
        // After a join, reloads the same page with the current filter and keyword so the list
        // shows the change.
        requestActivResvUserList(mCurrentPage,mKeyword);
    }
}
