/*
 * Shows a paged, searchable list of postpartum repair orders with a sort dropdown and a status
 * filter dropdown, and reloads it from the server whenever a criterion changes. The status choices
 * come from a parcelable list in the launching Intent. initViews turns them into parallel label
 * and code arrays plus a label-to-code map, and init feeds these and the two fixed sort labels
 * into the two DropdownListView menus. Sort, filter and keyword live in fields, and every reload
 * passes them with a page number to requestOrderList, which hands results to the base class
 * through updateAdapterData. At most one dropdown is open at a time, tracked by mCurrDropdownList,
 * with a mask behind it that closes it on tap.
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
import com.alnorix.family.fetures.clubhouse.adapter.PostpartumRepairAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepair;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostpartumRepairActivity extends BaseRefreshActivity<PostpartumRepair.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner {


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
     * Filter menu labels. Index 0 is the catch-all entry, and index i+1 holds status i from the
     * Intent list.
     */
    private String[] filterItemsStr;

    /**
     * Status codes kept in step with filterItemsStr. Index 0 is the empty code that goes with the
     * catch-all label.
     */
    private String[] filterItemsCode;



    /**
     * Menu titles passed to both dropdowns in init.
     */
    private final String[] menuStrs ={"排序","筛选"};


    /**
     * onItemSelected compares the chosen text against these labels: index 0 sends sortType "1" and
     * index 1 sends "0".
     */
    private final String[] sortItems = {"按时间倒序","按时间正序"};

    private List<FilterItemBean> mSortItem = new ArrayList<>();
    // 筛选条件绑定
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    /**
     * Filled in initViews. onItemSelected looks up codes by the chosen label, so two statuses with
     * the same name keep only the later code.
     */
    HashMap<String,String> filterStatus = new HashMap<>();

    /**
     * The empty code matches the catch-all filter entry, so the list starts unfiltered. The sort
     * value "1" matches the first sort label.
     */
    private String mCurrentStatus = "";//筛选的状态
    private String mCurrentSortStatus = "1";//排序的状态

    /**
     * Created in getRecyclerAdapter, which also registers this activity as the adapter's order
     * listener.
     */
    private PostpartumRepairAdapter mAdapter = null;

    /**
     * Loaded in initViews. init gives dropdown_mask_out an end listener that resets the menus.
     */
    Animation dropdown_in, dropdown_out, dropdown_mask_out;

    @Override
    public int getLayoutId() {
        return R.layout.activity_postpartum_repair;
    }

    @Override
    protected BaseRecyclerAdapter<PostpartumRepair.DataBean> getRecyclerAdapter() {
        // The adapter calls back into notifyOrderVerifySuccessed through the listener set on the
        // next line.
        mAdapter = new PostpartumRepairAdapter(this,BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.mIvBack.setVisibility(View.VISIBLE);

        this.mIvRight.setVisibility(View.VISIBLE);
        this.mIvRight.setImageResource(R.mipmap.ic_create);

        // 设置筛选状态
        List<PostpartumRepairStatusBean> postpartumRepairStatusBeans = getIntent().getParcelableArrayListExtra("key.mmatron.status.code.list");
        // The launching Intent must carry this list. Both arrays are one longer than the list so
        // the catch-all entry fits at index 0; for example, three statuses give arrays of length
        // 4.
        this.filterItemsStr = new String[postpartumRepairStatusBeans.size()+1];
        this.filterItemsCode = new String[postpartumRepairStatusBeans.size()+1];
        filterItemsStr[0] = "全部";
        filterItemsCode[0] = "";
        filterStatus.put(filterItemsStr[0],filterItemsCode[0]);
        for (int i = 0 ; i < postpartumRepairStatusBeans.size() ; i ++){
            filterItemsStr[i+1] = postpartumRepairStatusBeans.get(i).getOrderStatusName();
            filterItemsCode[i+1] = postpartumRepairStatusBeans.get(i).getOrderStatusCode();
            filterStatus.put(postpartumRepairStatusBeans.get(i).getOrderStatusName(),postpartumRepairStatusBeans.get(i).getOrderStatusCode());
        }

        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mSortMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);


        dropdown_in = AnimationUtils.loadAnimation(this,R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        // init must come after the arrays and animations above, because it reads filterItemsStr
        // and puts a listener on dropdown_mask_out.
        init();

        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });


        // Every text change sends a new request from page 0 with the current sort and filter.
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                mKeyword = s.toString();
                mCurrentPage = 0;
                requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });






    }

    /**
     * Sent as queryKeyword in every request. It starts empty and is updated by the search field's
     * watcher.
     */
    private String mKeyword = "";



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Only result codes KEY_DISPATCH_FINISH and KEY_FINISH_BACK_TO_UPDATE reload, on the same
        // page and criteria. A null Intent returns before the check, so even those codes skip the
        // reload.
        if(resultCode == KEY_DISPATCH_FINISH || resultCode == KEY_FINISH_BACK_TO_UPDATE){
            requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
        }

    }

    /**
     * Closes both menus at once, with no animation. Clearing the animations stops a pending one
     * from running on the hidden views.
     */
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

    /**
     * Items are appended to mSortItem and mFilterItem and never cleared, so this runs once, after
     * filterItemsStr is filled.
     */
    void init() {
        reset();

        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);


        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);


        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide sets mCurrDropdownList to null before this animation ends. If show opened a
                // menu in the meantime, the field is set again and that menu stays visible.
                if (mCurrDropdownList == null) {
                    reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 订单列表模块接口
     */
    @Override
    protected void requestData(int page) {
        super.requestData(page);
      // The page comes from the base class's paging. Sort, filter and keyword are taken from the
      // fields.
      requestOrderList(page,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }

    @Override
    protected void initData() {
        super.initData();
       requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }

    /**
     * The parameter named status carries the sort type. orderStatusCode carries the filter code.
     * Shows the refresh indicator and then posts all criteria as one request body.
     */
    private void requestOrderList(int page , final String status,String orderStatusCode, String keyword) {
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("filterStatus", orderStatusCode);
        map.put("sortType", status);
        // The page number is sent as a string, for example "2".
        map.put("pagingNum", String.valueOf(page));
        map.put("queryKeyword", keyword);

        HttpManager.getApiStoresSingleton().getRecvyOrderList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<PostpartumRepair>(this, false) {
                    @Override
                    public void onSuccess(PostpartumRepair listBeanBaseBean) {
                        // A null response or null data list leaves the adapter unchanged.
                        if (listBeanBaseBean != null && listBeanBaseBean.getData() != null) {
                            List<PostpartumRepair.DataBean> listBeanList = listBeanBaseBean.getData();
                            // Any non-empty page counts as having more, so only an empty page
                            // gives false.
                            boolean hasMore = listBeanList.size() > 0;

                            updateAdapterData(hasMore, page, listBeanList);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // onComplete runs on failure and again in onFinish.
                        PostpartumRepairActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        PostpartumRepairActivity.this.onComplete();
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

    /**
     * Only the right title icon is handled. It opens the screen for creating a new order.
     */
    @Override
    @OnClick({R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                UIHelper.ToNewPostpartumRepairActivity(this);
                break;

        }
    }

    /**
     * onDone, onItemClick and onReset fulfil the listener interfaces and do nothing.
     */
    @Override
    public void onDone() {

    }



    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onReset() {

    }



    /**
     * The dropdown currently open, or null. show and hide keep its button's checked state in step
     * with it.
     */
    private DropdownListView mCurrDropdownList;


    /**
     * Animates the open menu and the mask out and unchecks the menu's button. The views are not
     * set to GONE here; the mask animation's end listener calls reset once this field is null.
     */
    @Override
    public void hide() {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);

            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);

            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }

        mCurrDropdownList = null;

    }

    /**
     * Switching menus hides the old one at once (GONE) instead of waiting for the mask listener.
     * The new menu then slides in over a visible mask, and its button is checked.
     */
    @Override
    public void show(DropdownListView expandView) {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);

            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = expandView;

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
    public void onItemSelected(FilterListView c, String item) {
        // The reporting FilterListView is compared with each menu's container to tell which menu
        // it came from.
        if (c == mSortMenu.mContainer) {
            mRecyclerView.scrollToPosition(0);
           // A sort label that matches neither entry changes nothing and sends no request.
           if(item.equals(sortItems[0])){
                mCurrentSortStatus = "1";
                mCurrentPage = defaultPage;
                requestOrderList(mCurrentPage, mCurrentSortStatus,mCurrentStatus,mKeyword);
            }else if (item.equals(sortItems[1])){
               mCurrentSortStatus = "0";
               mCurrentPage = defaultPage;
               requestOrderList(mCurrentPage, mCurrentSortStatus,mCurrentStatus,mKeyword);
           }



        } else if (c == mFilterMenu.mContainer) {
            mCurrentPage = defaultPage;
            // A label missing from filterStatus sets the status to null.
            mCurrentStatus = filterStatus.get(item);
            mRecyclerView.scrollToPosition(0);
            requestOrderList(mCurrentPage, mCurrentSortStatus, mCurrentStatus,mKeyword);
        }
    }


    @Override
    public void notifyOrderVerifySuccessed() {
        requestOrderList(mCurrentPage, mCurrentSortStatus,mCurrentStatus,mKeyword);
    }

}
