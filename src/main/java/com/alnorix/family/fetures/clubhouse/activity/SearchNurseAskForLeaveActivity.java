/*
 * Searches nurse leave forms by name and lists them page by page, pulling more as the list
 * refreshes or scrolls. A tap on the search button stores the trimmed keyword, empties the box and
 * loads the first page; requestOrderList sends the keyword, sort flag, status code and page to the
 * leave-list endpoint and hands the result to updateAdapterData. Every resume and every successful
 * verification reported by the adapter reload the current page. The right title-bar icon opens the
 * create-leave screen unless the user's role name contains the head-nurse marker.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.NurseLeaveAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索护士假单
 */
public class SearchNurseAskForLeaveActivity extends BaseRefreshActivity<NurseLeaveBean.DataBean> implements OrderVerifyListsner {

    /**
     * Sent as statusCode on every request; nothing in this class assigns it after its declaration.
     */
    private String mCurrentNurseStatusCode = "";
    /**
     * Sent as orderFlg, so results come back in descending order.
     */
    private String mCurrentSortCode = "desc";
    /**
     * Name filter sent as mmatronName; it changes only when the search button is tapped.
     */
    private String mCurrentKeyWords = "";

    private NurseLeaveAdapter mAdapter = null;
    private EditText edit_title_search;
    private TextView tv_search;
    /**
     * Loaded in initViews and read in onClick, so it must be set before the right icon can be
     * tapped.
     */
    PersonalInfo personalInfo;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @Override
    protected BaseRecyclerAdapter<NurseLeaveBean.DataBean> getRecyclerAdapter() {
        // The activity registers itself as the order listener, so a verification done from a list
        // row calls notifyOrderVerifySuccessed here.
        mAdapter = new NurseLeaveAdapter(this,BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnOrderListener(this);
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

        // If this returns null, the role check in onClick throws when the right icon is tapped.
        personalInfo = MySPUtils.getPersonalInfo();
        mTvTitle.setText("搜索请假单");
         mIvBack.setVisibility(View.VISIBLE);
        edit_title_search = (EditText) findViewById(R.id.edit_title_search);

        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read before the box is cleared, so the cleared box does not undo
                // the search.
                mCurrentKeyWords = edit_title_search.getText().toString().trim();
                edit_title_search.setText("");
                // A new search restarts at defaultPage instead of the page that is currently
                // loaded.
                requestOrderList(defaultPage);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also comes from here, since initData only calls the base class; coming
        // back from the create screen reloads the list the same way.
        requestOrderList(mCurrentPage);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Pull-to-refresh and load-more arrive here with the page the base class wants, and the
        // base call runs before the request.
        requestOrderList(page);
    }

    /**
     * 分页查询请假单
     * @param page
     */
    private void requestOrderList(final int page) {

        // The refresh spinner is shown before the request; onComplete, called in onFail and
        // onFinish, is what ends it.
        mRefreshLayout.setRefreshing(true);

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("subsyCode", MySPUtils.getSubsyCode());
        paramsMap.put("orderFlg",mCurrentSortCode);
        // The page number is sent as a string, not as an int.
        paramsMap.put("pagingNum",String.valueOf(page));
        paramsMap.put("mmatronName",mCurrentKeyWords);
        paramsMap.put("statusCode", mCurrentNurseStatusCode);
        HttpManager.getApiStoresSingleton().getMmatronAskForLeaveList(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.<NurseLeaveBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseLeaveBean>(this,false) {
                    @Override
                    public void onSuccess(NurseLeaveBean nurseAskForLeaveBean) {
                        // A null body or a null list leaves the adapter untouched; an empty list
                        // reaches updateAdapterData with hasData false.
                        if(nurseAskForLeaveBean != null && nurseAskForLeaveBean.getData() != null){
                            List<NurseLeaveBean.DataBean> dataList = nurseAskForLeaveBean.getData();
                            boolean hasData = dataList.size() > 0;
                            updateAdapterData(hasData,page,dataList);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // onComplete is called after the base failure handling so that the refresh
                        // state is reset even when the request fails.
                        SearchNurseAskForLeaveActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        SearchNurseAskForLeaveActivity.this.onComplete();
                    }
                });

    }
    @OnClick({R.id.iv_right})
    @Override
    public void onClick(View view) {
          switch (view.getId())
          {

              case R.id.iv_right:
                  // The check runs on the role name from personalInfo: if it contains the
                  // head-nurse text, the tap does nothing.
                  if(!personalInfo.getRollName().contains("护士长"))
                  UIHelper.ToCreateAskForLeaveActivity(SearchNurseAskForLeaveActivity.this);
                  break;
          }
    }
    /**
     * Taps on rows are ignored here; row actions go through the adapter's order listener.
     */
    @Override
    public void onItemClick(int position, long itemId) {
        //无行为
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // Reloads the same page so that a verified form shows its new status without the user
        // refreshing.
        requestOrderList(mCurrentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_nurse_ask_for_leave;
    }
}
