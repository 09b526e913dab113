/*
 * Shows a read-only list of modification records for one code passed in the starting Intent.
 * initViews reads the code and sets up the header as a title-only bar whose back action closes the
 * screen. It then builds a vertical RecyclerView with spaced rows and issues a single network
 * request, whose returned list is appended to the adapter. There is no paging or refresh, so the
 * records load once each time the screen is created.
 */
package com.alnorix.family.v2.archives;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.models.MmatronModifyRecordBean;
import com.alnorix.family.v2.archives.holder.ItemEditRecordHolder;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MmatronEditRecordListActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Intent extra key for the code; if the caller omits it, getStringExtra returns null and the
     * request map then holds null for the key.
     */
    public static final String PARAM_CODE = "CODE";

    private String code;
    private CommonSingleAdapter<MmatronModifyRecordBean, CommonSingleAdapter.AdapterCallback> mAdapter;

    /**
     * Closing on back is the only header behaviour this screen supplies.
     */
    private SearchHeaderView.Callback headerCallback = new SearchHeaderView.Callback(){

        @Override
        public void back() {
            finish();
        }

    };

    @Override
    protected void initViews() {
        code = getIntent().getStringExtra(PARAM_CODE);
        List<String> titles = new ArrayList<>();
        titles.add("修改记录");
        searchHeader.setTitles(titles);
        searchHeader.setNoSearch(true);
        searchHeader.setCallback(headerCallback);
        searchHeader.setBackgroundColor(Color.WHITE);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_12dp)));
        // The adapter is attached to the RecyclerView before requestList runs, so the asynchronous
        // success handler always has an adapter to add rows to.
        mAdapter = new CommonSingleAdapter<>(ItemEditRecordHolder.class,null);
        rv.setAdapter(mAdapter);

        requestList();
    }

    private void requestList(){
        Map<String,String> params = new HashMap<>();
        // The server filters records by this single key.
        params.put("mmatronBaseCode",code);

        HttpManager.getApiStoresSingleton().mmatronModifyRecordList(params)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<MmatronModifyRecordBean>>>(this){

                    @Override
                    public void onSuccess(MyResult<List<MmatronModifyRecordBean>> data) {
                        // addAll appends, which is enough here because requestList is only called
                        // once, from initViews.
                        mAdapter.addAll(data.getData());
                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_edit_record_list;
    }
}
