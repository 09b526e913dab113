/*
 * Shows the list returned by getSubmissionList for one demand order, lets the user check a single
 * entry, and hands that entry to the dispatch flow. initViews parses the order from the intent.
 * initRecycler then attaches the adapter and starts two independent requests: one loads filter
 * options into filterLayout, and the other loads the list using the filter result, the search text
 * and the order's code. The search button and the filter's onSearch callback both reload the list
 * later. The adapter's beans are the shared state: the row callback sets their checked and collect
 * flags, and onClick scans them for the checked entry.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.models.ReceiveMmatronBean;
import com.alnorix.family.v2.dispatch.NewDispatchBillActivity;
import com.alnorix.family.v2.rob.adapter.ItemMmatronVitaHolder;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so that onceListener can route both button clicks back into onClick.
 */
public class MmatronVitaListActivity extends BaseWhiteTitleActivity implements View.OnClickListener {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.iv_right_2)
    ImageView ivRight2;

    @BindView(R.id.icon_search)
    ImageView iconSearch;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.v_search_split)
    View vSearchSplit;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Its alpha is set to fully opaque once any item is checked; nothing in this class lowers it
     * again.
     */
    @BindView(R.id.tv_dispatch)
    CustomTextView tvDispatch;

    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;

    private CommonSingleAdapter<ReceiveMmatronBean, ItemMmatronVitaHolder.ItemMmatronOrderCallback> mAdapter;

    /**
     * Demand order parsed from the launching intent; the list request reads its code and onClick
     * passes it to convertData, so it must be set before the first list request.
     */
    private DemandOrderDetailBean original;

    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Row callback shared by the list rows; it turns row events into detail navigation, list-wide
     * selection changes and collect requests.
     */
    private ItemMmatronVitaHolder.ItemMmatronOrderCallback itemMmatronOrderCallback = new ItemMmatronVitaHolder.ItemMmatronOrderCallback() {
        @Override
        public void toDetail(ReceiveMmatronBean data) {
            UIHelper.ToMmatronDetailV2FromPreview(MmatronVitaListActivity.this,data.getMmatronBaseCode());
        }

        @Override
        public void onCheckedChanged(ReceiveMmatronBean data, boolean checked) {
            List<ReceiveMmatronBean> list = mAdapter.getAllData();
            for (ReceiveMmatronBean bean: list){
                bean.setChecked(bean.getMmatronBaseCode().equals(data.getMmatronBaseCode()));
            }
            tvDispatch.setAlpha(1f);
            // All rows are refreshed because the previously checked row may be anywhere in the
            // list.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCollectionChanged(ReceiveMmatronBean data, boolean isCollect) {
            requestUpdateMmatronCollectStatus(data,isCollect);
        }

        @Override
        public String getModel() {
            return "MODE_RECEIVE";
        }

        @Override
        public void withdrawal(ReceiveMmatronBean data) {

        }


    };

    @Override
    protected void initViews() {
        mTvTitle.setText("我收到的简历");
        // The order arrives as a JSON string under key.json.data, and it is parsed before
        // initRecycler because the first list request reads original.
        original = GsonUtils.fromJson(getIntent().getStringExtra("key.json.data"),DemandOrderDetailBean.class);
        initRecycler();
        initListener();
    }

    private void initListener(){
        tvDispatch.setOnClickListener(onceListener);
        tvSearch.setOnClickListener(onceListener);
    }

    private void initRecycler() {
        // The adapter must exist before the requests below run, because their success handlers
        // write into it.
        mAdapter = new CommonSingleAdapter<>(ItemMmatronVitaHolder.class, itemMmatronOrderCallback);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // The two requests run independently. The first list load does not wait for the filter
        // options, so it uses whatever filterLayout.getResult returns at that moment.
        requestFilter();
        requestReceiveMmatronList();
    }

    private void requestFilter(){
        Map<String, Object> map = new HashMap<>();
        // Fixed model type sent to the filter endpoint for this list.
        map.put("modelType", "DEMAND_ORDER_ORG_INFO_INNER_DISPATCH_MMATRON_BASE_LIST");

        HttpManager.getApiStoresSingleton()
                .getFilterV2(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<DynamicFilterBeanV2 >>(this) {
                    @Override
                    public void onSuccess(MyResult<DynamicFilterBeanV2 > model) {
                        // Each time filter data arrives, the layout gets a callback that reloads
                        // the list, so applying a filter goes through the same request as the
                        // search button.
                        filterLayout.setData(model.getData(), new FilterLayout.FilterCallback() {
                            @Override
                            public void onSearch() {
                                requestReceiveMmatronList();
                            }
                        });
                    }
                });
    }

    private void requestReceiveMmatronList() {
        Map<String, Object> map = new HashMap<>();
        // Filter values go in first. keyword and demandOrderCode are put afterwards and replace
        // any same-named filter entries. A blank search box sends an empty keyword string.
        map.putAll(filterLayout.getResult());
        map.put("keyword", etSearch.getText().toString());
        map.put("demandOrderCode", original.getDemandOrderCode());

        HttpManager.getApiStoresSingleton()
                .getSubmissionList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<ReceiveMmatronBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ReceiveMmatronBean>> model) {
                        mAdapter.setDatas(model.getData());
                    }
                });
    }

    private void requestUpdateMmatronCollectStatus(ReceiveMmatronBean data, boolean isCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronBaseCode", data.getMmatronBaseCode());
        // The collect state is sent as the string "1" or "0", the same encoding written back to
        // the bean on success.
        map.put("isCollect", isCollect ? "1" : "0");

        HttpManager.getApiStoresSingleton()
                .updateMmatronCollectStatus(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false, true) {
                    @Override
                    public void onSuccess(MyResult<String> model) {
                        Toast.makeText(MmatronVitaListActivity.this, getString(isCollect ? R.string.collect_success : R.string.cancel_success), Toast.LENGTH_SHORT).show();
                        // The bean's flag changes only in onSuccess, so a failed request leaves
                        // the local value as it was.
                        data.setIsCollect(isCollect ? "1" : "0");
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_vita_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_dispatch:
                List<ReceiveMmatronBean> list = mAdapter.getAllData();
                for (ReceiveMmatronBean bean: list){
                    // The method returns at the first checked bean, so the toast below is shown
                    // only when no bean is checked.
                    if (bean.isChecked()){
                        UIHelper.ToMmatronDispatchListFromDemand(
                                this,bean.getMmatronBaseCode(),NewDispatchBillActivity.DispatchDataFromDemand.convertData(original,bean)
                        );
                        return;
                    }
                }
                ToastUtils.with(this).show("请选择护理师");
                break;
            case R.id.tv_search:
                // Reloads with the current search text and filter result, the same request the
                // filter's onSearch uses.
                requestReceiveMmatronList();
                break;
        }
    }
}
