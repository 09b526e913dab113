/*
 * Shows one screen listing the certification records for the code passed in the launching intent.
 * initViews reads that code, sets up the header and the list, then requests the records, and the
 * response fills the adapter. The header's back action closes the screen. The code field and the
 * adapter are shared between the setup and the request callback.
 */
package com.alnorix.family.v2.archives;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.models.CertificationRecordBean;
import com.alnorix.family.v2.archives.holder.ItemMmatronAuthRecordHolder;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MmatronAuthRecordListActivity extends BaseWhiteTitleActivity {

    /**
     * Intent extra key under which callers pass the code, which is then sent as mmatronBaseCode.
     */
    public static final String PARAM_CODE = "CODE";

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;

    @BindView(R.id.rv)
    RecyclerView rv;


    private String code;

    private CommonSingleAdapter<CertificationRecordBean, CommonSingleAdapter.AdapterCallback> mAdapter;


    private SearchHeaderView.Callback headerCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

    };

    @Override
    protected void initViews() {
        // Read first, because requestList below sends this value. With no extra it is null and
        // goes into the request map as null.
        this.code = getIntent().getStringExtra(PARAM_CODE);

        List<String> titles = new ArrayList<>();
        titles.add("认证记录");

        searchHeader.setTitles(titles);
        searchHeader.setNoSearch(true);
        searchHeader.setCallback(headerCallback);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_8dp)));

        // Built before requestList runs, so onSuccess has an adapter to fill. No item callback is
        // given, since the second argument is null.
        mAdapter = new CommonSingleAdapter<>(ItemMmatronAuthRecordHolder.class, null);
        rv.setAdapter(mAdapter);

        requestList();

    }

    private void requestList() {
        Map<String, String> map = new HashMap<>();
        map.put("mmatronBaseCode", code);

        // Posts the code to certificationRecordList, with the converter built from this activity
        // placed between the call and the subscriber. Only the success branch is handled here, and
        // it replaces the adapter's items with the returned list.
        HttpManager
                .getApiStoresSingleton()
                .certificationRecordList(map)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<CertificationRecordBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<CertificationRecordBean>> data) {
                        mAdapter.setDatas(data.getData());
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_auth_record_list;
    }
}
