/*
 * Shows a paged list of records for one subsy code and passes each page to the refresh and
 * load-more logic of BaseRefreshAndLoadMoreFragment. createMmatronListFragment puts the code into
 * the arguments. initView reads it back, sets the first page to 1 and then calls fresh().
 * requestData posts the code, the page number and a page size of 10. It hands the returned list to
 * requestScuess on success, and calls requestFailed on a server error or a transport failure.
 */
package com.alnorix.family.v2.rob.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshAndLoadMoreFragment;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.MmatronArchivesBean;
import com.alnorix.family.v2.archives.holder.ItemMmatronV2Holder;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class MmatronListFragment extends BaseRefreshAndLoadMoreFragment<MmatronArchivesBean> {
    /**
     * One adapter instance, built with ItemMmatronV2Holder as the row holder and no initial data.
     * initAdapter returns it, and onSuccess passes its getAllData() to requestScuess, so the list
     * that is shown and the list that results are merged into stay the same.
     */
    private CommonSingleAdapter mAdapter= new CommonSingleAdapter(ItemMmatronV2Holder.class,null);

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Filled in initView before fresh() runs, so every request sends the code the fragment was
     * created with.
     */
    private String subsyCode;

    /**
     * The "SUBSY_CODE" key must match the one read in initView, which calls getArguments() and
     * expects this bundle to be present.
     */
    public static MmatronListFragment createMmatronListFragment(String subsy_code) {
        MmatronListFragment mmatronListFragment = new MmatronListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SUBSY_CODE", subsy_code);
        mmatronListFragment.setArguments(bundle);
        return mmatronListFragment;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        subsyCode = getArguments().getString("SUBSY_CODE");
        // Set before fresh() so that the first request asks for page 1.
        defaultPage = 1;
        rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_12dp)));
        fresh();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_mmatron_list;
    }

    @Override
    public RecyclerView.Adapter initAdapter() {
        return mAdapter;
    }

    @Override
    public void requestData(int curPageNo) {
        Map<String, Object> map = new HashMap<>();

        map.put("modelType", "demand");
        map.put("subsyCode", subsyCode);
        // The page number is sent as a string while pageSize goes as the integer 10; for example,
        // page 3 is sent as "3".
        map.put("pagingNum", String.valueOf(curPageNo));
        map.put("pageSize", 10);

        HttpManager.getApiStoresSingleton().mmatronDossierList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<BasePageBean<MmatronArchivesBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<BasePageBean<MmatronArchivesBean>> data) {
                        requestScuess(mAdapter.getAllData(), data.getData().getList());
                    }

                    @Override
                    public void onError(MyResult<BasePageBean<MmatronArchivesBean>> data) {
                        super.onError(data);
                        // Both server-side errors (onError) and thrown failures (onFail) run the
                        // base handling first and then report the failed page through
                        // requestFailed.
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        requestFailed();
                    }
                });
    }
}
