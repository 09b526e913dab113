/*
 * Paged, filterable list of archive entries that runs in one of two modes chosen by an Intent
 * extra. In normal mode it fetches filter definitions, hands the filter layout a reload callback,
 * and sends the filter's selections with each page request. In search mode it sends the header's
 * search text plus an optional tab key/value pair taken from the Intent. The refresh base class
 * drives paging through requestData, setDatas and addDatas. Each response also toggles a tip
 * banner whose button leaves for the main screen. A RESULT_OK return for the refresh request code
 * reloads the list.
 */
package com.alnorix.family.v2.archives;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleRefreshActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.dialog.BottomListDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.MmatronArchivesBean;
import com.alnorix.family.v2.archives.holder.ItemMmatronV2Holder;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MmatronListActivityV2 extends BaseWhiteTitleRefreshActivity<MmatronArchivesBean> implements View.OnClickListener {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.tv_hint)
    CustomTextView tvHint;
    @BindView(R.id.tv_to_rating)
    CustomTextView tvToRating;
    @BindView(R.id.ll_to_rating)
    RelativeLayout llToRating;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;

    /**
     * Adapter handed to the base class through getRecyclerAdapter; setDatas replaces its rows and
     * addDatas appends them.
     */
    private CommonSingleAdapter<MmatronArchivesBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemMmatronV2Holder.class, null);

    private List<SearchHeaderView.ActionData> rights = new ArrayList<>();
    private BottomListDialog mBottomListDialog = new BottomListDialog();
    private List<BottomListDialog.NormalBottomData> mActions = new ArrayList<>();

    /**
     * Wraps this activity as the click target; only tv_to_rating is registered with it, so onClick
     * handles just that id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Holds an ordinal of SearchHeaderView.MODE and is compared with MODE_NORMAL.ordinal() to
     * choose between filter and search behaviour.
     */
    private int mode;

    /**
     * Optional extra query parameter name and value, used only in search mode; when the name is
     * null or empty, neither is sent.
     */
    private String tabKeyName;
    private String tabValue;

    private SearchHeaderView.Callback mSearchCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

        @Override
        public void toSearchPage() {
            // Empty strings are passed on when the filter layout has no tab result.
            String key = "";
            String value = "";

            Pair<String, String> tabResult = filterLayout.getTabResult();
            if (tabResult != null){
                key = tabResult.first;
                value = tabResult.second;
            }
            UIHelper.ToMmatronListV2Search(MmatronListActivityV2.this,key, value);
        }

        @Override
        public void search() {
            // Delegates to fresh(), so the list is requested again and requestData reads the
            // current header text in search mode.
            fresh();
        }

        @Override
        public void action(SearchHeaderView.ActionData action) {
            // Casts without checking, so every ActionData reaching here must be a
            // NormalActionData; only the "add" type opens the bottom dialog.
            if(((SearchHeaderView.NormalActionData)action).getType().equals("add")){
                mBottomListDialog.setData(mActions, (view, item, position) -> {
                    if (item.getType().equals("fast")) {
                        mBottomListDialog.dismiss();
                    } else if (item.getType().equals("complete")) {
                        mBottomListDialog.dismiss();
                    }
                });
                mBottomListDialog.show(getSupportFragmentManager());
            }
        }
    };

    private CommonSingleAdapter.OnItemClickListener<MmatronArchivesBean> onItemClickListener = new CommonSingleAdapter.OnItemClickListener<MmatronArchivesBean>() {
        @Override
        public void onItemClick(View view, MmatronArchivesBean data, int position) {
            // Each row opens its detail screen by the row's mmatronBaseCode.
            UIHelper.ToMmatronDetailV2FromList(MmatronListActivityV2.this,data.getMmatronBaseCode());
        }
    };

    @Override
    protected void initViews() {
        super.initViews();
        // Sets the base class's first page number to 1 before any load is triggered below.
        defaultPage = 1;

        // A missing extra falls back to normal mode.
        mode = getIntent().getIntExtra("key.search.mode", SearchHeaderView.MODE.MODE_NORMAL.ordinal());
        tabKeyName = getIntent().getStringExtra("key.tab.keyname");
        tabValue = getIntent().getStringExtra("key.tab.value");

        List<String> titles = new ArrayList<>();
        titles.add("护理师");
        searchHeader.setTitles(titles);
        searchHeader.setNoSearch(false);
        searchHeader.setCallback(mSearchCallback);

        tvToRating.setOnClickListener(onceListener);

        rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_12dp)));
        mAdapter.setItemClickListener(onItemClickListener);

        // Only normal mode loads at once; search mode sends no request here and waits for the
        // header's search callback.
        if (mode == SearchHeaderView.MODE.MODE_NORMAL.ordinal()){
            //初始化筛选框
            searchHeader.setMode(SearchHeaderView.MODE.MODE_NORMAL);
            requestFilter();
            // requestFilter is asynchronous, so this first page is requested with whatever the
            // filter layout holds at this moment.
            fresh();
        } else {
            //初始化搜索框
            searchHeader.setMode(SearchHeaderView.MODE.MODE_SEARCH);
        }

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        return mAdapter;}

    @Override
    protected void requestData(int page) {
        Map<String,Object> params = new HashMap<>();
        // The page goes as a string and pageSize as an Integer, e.g. page 2 becomes "2" with
        // pageSize 10, before map2RequestBody turns the map into the request body.
        params.put("pagingNum", String.valueOf(page));
        params.put("pageSize",10);

        if (mode == SearchHeaderView.MODE.MODE_NORMAL.ordinal()){
            // putAll adds every filter entry, and an entry with the key pagingNum or pageSize
            // would overwrite the value set above.
            params.putAll(filterLayout.getResult());
        } else {
            params.put("searchKey",searchHeader.getSearchText());

            // If a name is given but tabValue is null, the key is still put with a null value.
            if (!TextUtils.isEmpty(tabKeyName))
                params.put(tabKeyName,tabValue);
        }

        HttpManager.getApiStoresSingleton().mmatronDossierList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<BasePageBean<MmatronArchivesBean>>>(this, false){

                    @Override
                    public void onSuccess(MyResult<BasePageBean<MmatronArchivesBean>> data) {
                        // Banner visibility follows the tips text: null or empty hides the banner,
                        // any other text shows it with that text.
                        if (TextUtils.isEmpty(data.getData().getTips()))
                            llToRating.setVisibility(View.GONE);
                        else {
                            llToRating.setVisibility(View.VISIBLE);
                            tvHint.setText(data.getData().getTips());
                        }
                        // Passes this page's list to the base class's paging logic, which ends in
                        // setDatas or addDatas.
                        requestSuccess(data.getData().getList());
                    }

                    @Override
                    public void onError(MyResult<BasePageBean<MmatronArchivesBean>> errorData) {
                        // Both failure paths keep the callback's default handling and then report
                        // the failure to the base class through requestFailed.
                        super.onError(errorData);
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        requestFailed();
                    }

                });

    }

    @Override
    protected void setDatas(List<MmatronArchivesBean> list) {
        mAdapter.setDatas(list);
    }

    @Override
    protected void addDatas(List<MmatronArchivesBean> list) {
        mAdapter.addAll(list);
    }

    private void requestFilter(){
        Map<String,Object> params = new HashMap<>();
        // Asks for the filter definitions of the mmatronDossierList model type, the same name as
        // the list endpoint above.
        params.put("modelType","mmatronDossierList");

        HttpManager.getApiStoresSingleton().getFilterV2(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<DynamicFilterBeanV2>>(this,false) {
                    @Override
                    public void onSuccess(MyResult<DynamicFilterBeanV2> data) {
                        // fresh() is handed to the filter layout as its callback, so the layout
                        // can trigger a reload with its new result.
                        filterLayout.setData(data.getData(),() -> fresh());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only when request KEY_REFRESH comes back with RESULT_OK.
        if (requestCode == Constant.KEY_REFRESH){
            if (resultCode == Activity.RESULT_OK){
                fresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // tv_to_rating is the only view wired to this listener, through onceListener; it opens the
        // main screen with argument 1 and closes this one.
        switch (v.getId()){
            case R.id.tv_to_rating:
                UIHelper.ToMainV2(this,1);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_list_v2;
    }
}
