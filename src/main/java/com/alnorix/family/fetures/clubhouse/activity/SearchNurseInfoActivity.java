/*
 * Searches nurses by name and shows the matches as a paged list; tapping a row opens that nurse's
 * detail screen. A tap on the search button stores the trimmed keyword, empties the box and loads
 * the first page. requestOrderList sends the keyword with fixed sorting and the status, grade and
 * city filters to the nurse-list endpoint, then passes the returned list to updateAdapterData. The
 * first load is run once from initData, and refresh or load-more come through requestData with the
 * page the base class chooses.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.NurseListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索护士列表
 */
public class SearchNurseInfoActivity extends BaseRefreshActivity<NurseBean.DataBean> {

    /**
     * Added to the request only when it is non-empty; nothing in this class assigns it after its
     * declaration.
     */
    private String mCurrentNurseGrade = "";
    /**
     * Sent as cityCode on every request, even when it is empty.
     */
    private String mCurrentNurseCityCode = "";
    private String mCurrentNurseStatusCode = "";

    private NurseListAdapter mAdapter = null;
    private EditText edit_title_search;
    private Button btnSearch;

    /**
     * Sent as mmatronName; it changes only when the search button is tapped.
     */
    private String mCurrentKeyWords = "";

    @Override
    protected BaseRecyclerAdapter<NurseBean.DataBean> getRecyclerAdapter() {
        mAdapter = new NurseListAdapter(this,BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this,1));
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("搜索护理师");
        edit_title_search = (EditText)findViewById(R.id.edit_title_search) ;
        // Unlike the leave search screen, this layout uses a Button with the id btnSearch.
        btnSearch = (Button) findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentKeyWords = edit_title_search.getText().toString().trim();
                edit_title_search.setText("");
                // A new search restarts at defaultPage, so its results do not continue the pages
                // of the old keyword.
                requestOrderList(defaultPage);
            }
        });
    }

    /**
     * 分页查询护士身份信息
     * @param page
     */
    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestOrderList(page);
    }

    @Override
    protected void initData() {
        super.initData();
        // The list loads once here and is not reloaded on resume, so edits made on the detail
        // screen show only after a refresh.
        requestOrderList(mCurrentPage);
    }

    private void requestOrderList(final int page) {

        // The refresh spinner is shown before the request; onComplete, called in onFail and
        // onFinish, is what ends it.
        mRefreshLayout.setRefreshing(true);

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("subsyCode", MySPUtils.getSubsyCode());
        paramsMap.put("pagingNum", String.valueOf(page));
        paramsMap.put("mmatronName",mCurrentKeyWords);
        // Sorting is fixed to descending on this screen.
        paramsMap.put("orderFlg", "desc");
        paramsMap.put("statusCode", mCurrentNurseStatusCode);
        // An empty grade is left out of the map, while empty status and city values are still sent
        // as keys.
        if (!TextUtils.isEmpty(mCurrentNurseGrade)) {
            paramsMap.put("grade", mCurrentNurseGrade);
        }
        paramsMap.put("cityCode", mCurrentNurseCityCode);

        HttpManager.getApiStoresSingleton().getMmatronBaseList(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.<NurseBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseBean>(this,false) {
                    @Override
                    public void onSuccess(NurseBean nurseInfoBean) {
                        // A null body or a null list leaves the adapter untouched; an empty list
                        // reaches updateAdapterData with hasData false.
                        if(nurseInfoBean != null && nurseInfoBean.getData() != null){

                            List<NurseBean.DataBean> dataList = nurseInfoBean.getData();
                            boolean hasData = dataList.size() > 0;
                            updateAdapterData(hasData,page,dataList);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // onComplete is called after the base failure handling so that the refresh
                        // state is reset even when the request fails.
                        SearchNurseInfoActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        SearchNurseInfoActivity.this.onComplete();
                    }
                });

    }

    /**
     * No clicks are bound to this handler here; the search button uses its own anonymous listener.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // The position is passed straight to the adapter, and the row's mmatronCode is what the
        // detail screen receives.
        UIHelper.ToNurseDetailActivity(this, mAdapter.getItem(position).getMmatronCode());
    }

    /**
     * 返回布局
     *
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_nurse_info;
    }
}
