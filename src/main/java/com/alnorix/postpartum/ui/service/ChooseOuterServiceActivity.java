/*
 * Shows a paged list of services fetched from the server for the product type and subsidiary codes
 * passed in, and lets the user set a count on each row. Counts are kept on the beans themselves.
 * Each increase is checked against the remaining allowance from the intent, and then the bottom
 * prompt is refreshed. Counts from an earlier selection are copied onto freshly loaded beans, so
 * reopening the screen keeps previous choices. Saving returns the rows with a positive count, plus
 * the caller's index, with RESULT_OK.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.postpartum.adapter.ServiceAdapter;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseOuterServiceActivity extends BaseFreshActivity implements View.OnClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private ServiceAdapter adapter;

    private int surplusServicCount;
    private String recvyProdTypeCode, subsyCode;
    private List<RecvyServiceBean> selected;

    @Override
    public void preInitView() {
        // Without this extra the allowance is Integer.MAX_VALUE, so no count is ever rejected.
        surplusServicCount = getIntent().getIntExtra("data_surplus_servic_count", Integer.MAX_VALUE);
        recvyProdTypeCode = getIntent().getStringExtra("data_recvy_prod_type_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        // Holds the earlier choices that onSuccess matches against loaded rows. onSuccess iterates
        // this list, so the extra has to be supplied, even as an empty list.
        selected = (List<RecvyServiceBean>) getIntent().getSerializableExtra("data_selected_outer_service");
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.derama_out_order_service));
        tvSubmit.setText(getString(R.string.derama_save));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

        adapter = new ServiceAdapter(rv);
        rv.setAdapter(adapter);

        adapter.setListener(listener);

        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        requestData(0);
    }

    private String getRecvyProdTypeCode() {
        return recvyProdTypeCode;
    }

    private String getSubsyCode() {
        return subsyCode;
    }

    @Override
    public void onClick(View view) {
        // Only the submit button gets this listener in initView.
        switch(view.getId()) {
            case R.id.tv_submit:
                save();
                break;
        }
    }

    private void save() {
        // Only rows with a positive count are returned.
        List<RecvyServiceBean> selected = new ArrayList<>();
        for (RecvyServiceBean serviceBean: (List<RecvyServiceBean>) (List) adapter.getDatas()) {
            if (serviceBean.getHolderCount() > 0) {
                selected.add(serviceBean);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("data_choose_outer_service", (Serializable) selected);
        // Echoes the caller's data_index, or -1 when it was not given, so the caller can place the
        // result.
        intent.putExtra("data_index", getIntent().getIntExtra("data_index", -1));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private ServiceAdapter.ServiceListener listener = new ServiceAdapter.ServiceListener() {
        @Override
        public void onClickItem(int position) {

        }

        @Override
        public void onChangeCount(ServiceAdapter.ServiceData data, CountLayout countLayout, boolean isAdd) {
            // The CountLayout already holds the proposed count; only increases are checked against
            // the allowance.
            if (isAdd) {
                freshServiceCountAdd(data, countLayout.getCount());
            } else {
                freshServiceCountMinus(data, countLayout.getCount());
            }
        }

        private void freshServiceCountMinus(ServiceAdapter.ServiceData data, int currentCount) {
            data.setHolderCount(currentCount);
            adapter.notifyDataSetChanged();
            updateBottom();
        }

        private void freshServiceCountAdd(ServiceAdapter.ServiceData data, int currentCount) {
            // When the total would exceed the allowance, a toast is shown and the bean keeps its
            // old count. The list is redrawn either way.
            if (isOverCount(currentCount, data)) {
                overCount();
            } else {
                data.setHolderCount(currentCount);
            }
            adapter.notifyDataSetChanged();
            updateBottom();
        }

        // Sums every row's count, substituting currentCount for the row being changed. Example:
        // with an allowance of 5 and other rows at 2 and 1, raising this row to 3 gives 6 > 5, so
        // the increase is refused. Raising it to 2 gives 5, which is allowed.
        private boolean isOverCount(int currentCount, ServiceAdapter.ServiceData serviceData) {
            List<? extends ServiceAdapter.ServiceData> datas = adapter.getDatas();
            int surplusServicCount_ = surplusServicCount;
            int sumServiceUsedCount = 0;
            for (ServiceAdapter.ServiceData cu: datas) {
                if (!cu.equals(serviceData)) {
                    sumServiceUsedCount += cu.getHolderCount();
                } else {
                    sumServiceUsedCount += currentCount;
                }
            }

            return sumServiceUsedCount > surplusServicCount_;
        }
    };

    private void overCount() {
        nDialog.toast(R.string.derama_prod_count_over_surplus);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    /**
     * Counts rows, not units: counts of 2, 0 and 1 give 2 chosen rows. The prompt is hidden when
     * no rows are chosen.
     */
    private void updateBottom() {
        List<? extends ServiceAdapter.ServiceData> datas = adapter.getDatas();
        int choosedCount = 0;
        for (int i = 0 ; i < datas.size(); i++) {
            if (datas.get(i).getHolderCount() > 0) {
                choosedCount++;
            }
        }
        if (choosedCount > 0) {
            tvPrompt.setVisibility(View.VISIBLE);
            CommonUtil.textSimpleFormat(tvPrompt, R.string.derama_format_selected_outer_service, R.color.derama_red_1,
                    R.dimen.x_15dp, choosedCount + "");
        } else {
                tvPrompt.setVisibility(View.GONE);
        }
    }

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int tempPage) {
        JSONObject jo = new JSONObject();
        String recvyProdTypeCode = getRecvyProdTypeCode();
        String subsyCode = getSubsyCode();
        try {
            jo.put("recvyProdTypeCode", recvyProdTypeCode);
            jo.put("subsyCode", subsyCode);
            // The page number is sent as a string.
            jo.put("pagingNum", tempPage + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(jo);
        // AutoDispose ties the subscription to this activity's lifecycle.
        HttpManager.getApiStoresSingleton().getRecvyOrderNoPackageProdList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RecvyServiceBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyServiceBean>> result) {
                        // Each loaded bean has holderFirst cleared and takes the count of an equal
                        // bean from the earlier selection, so previous choices survive reloads.
                        for (RecvyServiceBean rsb: result.getData()) {
                            rsb.setHolderFirst("");
                            for (RecvyServiceBean selBean: selected) {
                                if (rsb.equals(selBean)) {
                                    rsb.setHolderCount(selBean.getHolderCount());
                                }
                            }
                        }
                        requestSuccess(result.getData());
                        updateBottom();
                    }

                    @Override
                    public void onError(MyResult<List<RecvyServiceBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Reads the inherited tempPage field, not requestData's argument. Page 0 replaces the list,
     * and a later page appends only when it has rows. An empty later page returns without
     * advancing curPage. The refresh and load-more indicators are stopped first in every case.
     */
    public void requestSuccess(List<RecvyServiceBean> others) {
        loadFinish();
        if (tempPage == 0) {
            adapter.setDatas(others);
        } else if (others != null && others.size() > 0) {
            adapter.addDatas(others);
        } else {
            return;
        }

        curPage = tempPage;
    }

    private void loadFinish() {
        getSmartRefreshLayout().finishLoadMore();
        getSmartRefreshLayout().finishRefresh();
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_out_order_service;
    }
}
