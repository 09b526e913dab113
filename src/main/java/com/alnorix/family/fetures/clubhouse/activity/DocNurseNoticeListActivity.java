/*
 * Shows a single, unpaged list of notice entries for the mother and baby whose codes arrive as
 * intent extras. The refresh base class owns the recycler, the refresh layout and the loading,
 * content, empty and error views. This class supplies a linear layout manager, the adapter and a
 * divider, and sends the same request on first load, on refresh and on retry. The response either
 * fills the adapter or switches to the empty state, and the request's failure and finish callbacks
 * end the refresh state.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.DocNurseNoticeListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DocNurseNoticeBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocNurseNoticeListActivity extends BaseRefreshActivity {

    /**
     * Created in getRecyclerAdapter. Responses are written into it, so it must exist before a
     * request completes.
     */
    private DocNurseNoticeListAdapter mAdapter = null;
    private List<DocNurseNoticeBean.DataBean.DoctorDataListBean> mDataList = null;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        mAdapter = new DocNurseNoticeListAdapter(this, BaseRecyclerAdapter.NEITHER);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    protected void requestData(int pageIndex) {
        // The page index is not used. Load-more is off, so every refresh fetches the whole list
        // again.
        super.requestData(pageIndex);

        requestDocNurseNoticeListData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_notice_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.doc_notice_key));
    }

    @Override
    protected void initData() {
        super.initData();

        mRefreshLayout.setCanLoadMore(false);
        // Only this first load calls showLoading; refreshes and retries do not.
        showLoading();
        requestDocNurseNoticeListData();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestDocNurseNoticeListData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the body from the subsidiary code saved in preferences and the two intent codes. A
     * missing extra is put in the map as a null value.
     */
    private void requestDocNurseNoticeListData() {
        String motherCode = getMotherCode();
        String babyCode = getBabyCode();

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("exterUserCode", motherCode);
        map.put("babyCode", babyCode);

        HttpManager.getApiStoresSingleton().
                getDoctorDataList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.<DocNurseNoticeBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<DocNurseNoticeBean>(this) {
                    @Override
                    public void onSuccess(DocNurseNoticeBean docNurseNoticeBean) {
                        // 填充数据
                        fillDataAfterRequest(docNurseNoticeBean);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // onComplete is called here and again in onFinish, so both the failure and
                        // the finish path end the refresh state.
                        DocNurseNoticeListActivity.this.onComplete();

                        DocNurseNoticeListActivity.this.showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        DocNurseNoticeListActivity.this.onComplete();
                    }
                });
    }

    /**
     * A null response, null data or a null list each show the empty view, and so does an empty
     * list. Only a list with at least one entry, for example three notices, shows the content, and
     * all three go to the adapter.
     */
    private void fillDataAfterRequest(DocNurseNoticeBean docNurseNoticeBean) {
        if (    docNurseNoticeBean == null ||
                docNurseNoticeBean.getData() == null||
                docNurseNoticeBean.getData().getDoctorDataList() == null) {
            showNoData();
        } else {
            mDataList = docNurseNoticeBean.getData().getDoctorDataList();
            if (mDataList.size() > 0) {
                showContent();
                mAdapter.addNewAll(mDataList);
            } else {
                showNoData();
            }
        }
    }

    private String getMotherCode() {
        // Returns null when the extra was not passed; the baby code below behaves the same way.
        return getIntent().getStringExtra("key.nurse.mother.code");
    }

    private String getBabyCode() {
        return getIntent().getStringExtra("key.nurse.baby.code");
    }

    @Override
    public void onItemClick(int position, long id) {

    }
}
